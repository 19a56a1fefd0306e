package com.welmerex.terminal.user.view

import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.c
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountWrittenOffViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * 注销账户主界面
 */
class AccountWrittenOffActivity: BaseWelmeRexActivity() {

    //<editor-fold desc="常量">

    companion object {

        //<editor-fold desc="常量">

        private const val defaultFlag = 0

        //</editor-fold>

    }

    //</editor-fold>

    //<editor-fold desc="字段">

    val viewModel by viewModels<AccountWrittenOffViewModel>()

    lateinit var mAccountView: InputAccountView

    lateinit var mTelAreaCodeView: TelAreaCodeView

    lateinit var mVerificationCodeView: MFCommonVerificationCodeView

    lateinit var mWrittenOffButton: Button

    var loadingDialog: LoadingDialog? = null

    var disposable: Disposable? = null
    /**
     * The resend countdown lasts 60 seconds, one "N秒" label per tick.
     */
    val countdownSeconds = 60L

    //</editor-fold>

    //<editor-fold desc="生命周期">

    override fun getLayoutId(): Int {
        return R.layout.user_account_written_off_activity
    }

    override fun initData() {
        mAccountView.setHint(viewModel.getAccountHint())
        mAccountView.setInputText(viewModel.loginName)
        // The account is pre-filled from viewModel.loginName and locked, so only the code field
        // can change the button state.
        mAccountView.inputView.isEnabled = false
        mVerificationCodeView.codeEditView.setHint(c.getString(this, R.string.user_account_written_off_enter_verification_code))
        mVerificationCodeView.codeTextView.text = c.getString(this, R.string.user_account_written_off_get_verification_code)
    }

    override fun initView() {
        super.initView()

        mAccountView = findViewById(R.id.input_account_view)
        mTelAreaCodeView = findViewById(R.id.tel_area_code)
        mVerificationCodeView = findViewById(R.id.mf_verification_code_view)
        mWrittenOffButton = findViewById(R.id.btn_written_off)

        // Taps within 500 ms of the last accepted tap are dropped, so one burst requests a single
        // code.
        mVerificationCodeView.codeTextView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(::getVerificationCode, { })
            .addTo(disposables)
        mWrittenOffButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(::doWrittenOff, { })
            .addTo(disposables)
        Observable.combineLatest(mAccountView.inputView.textChanges(),
            mVerificationCodeView.codeEditView.textChanges(),
            { inputText, sureText -> inputText.isNotEmpty() to sureText.isNotEmpty() })
            .subscribe(::updateWrittenOffButton)
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown subscription is held outside disposables, so it is disposed here to stop
        // ticks after the activity is destroyed.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Area info is re-read on every resume, so a change made on another screen shows on
        // return.
        mTelAreaCodeView.setAreaInfo(viewModel.telAreaName, viewModel.telAreaCode)
    }

    //</editor-fold>

    //<editor-fold desc="内部方法">

    private fun getVerificationCode(obj: Any) {
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(this@AccountWrittenOffActivity, R.string.user_network_error, Toast.LENGTH_LONG).show()
        } else {
            // loginPwd, loginName and telAreaCode must all be set before this tap, or the !!
            // throws. The stored password is encrypted before it is sent.
            Rsa.encryptRSAContent(viewModel.loginPwd!!).flatMap { pwd ->
                viewModel.getVerificationCode(viewModel.loginName!!, viewModel.telAreaCode!!, pwd, UserApiService.withdrawCancellationType).doFinally {
                            // Started in doFinally, so the countdown runs whether the request
                            // succeeds or fails. Each tick keeps the button disabled.
                            disposable = RxCountDown.count(countdownSeconds.toInt()).subscribe { next ->
                                mVerificationCodeView.codeTextView.isEnabled = false
                                val nextText = "${next}秒"
                                mVerificationCodeView.codeTextView.text = nextText
                            }
                        }
            }.subscribeBy {
                val msg = c.getString(this, R.string.user_account_get_verification_code_success)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                mVerificationCodeView.codeTextView.isEnabled = true
                mVerificationCodeView.codeTextView.text = c.getString(this, R.string.user_account_written_off_get_verification_code)
            }
        }
    }

    private fun updateWrittenOffButton(pair: Pair<Boolean, Boolean>) {
        val (isNotEmptyAccount, isNotEmptyCode) = pair
        when (isNotEmptyAccount && isNotEmptyCode) {
            true -> {
                mWrittenOffButton.isEnabled = true
            }
            else -> {
                mWrittenOffButton.isEnabled = false
            }
        }
    }

    private fun doWrittenOff(obj: Any) {
        val inputPhone = mAccountView.inputView.text.toString()
        // The phone format is checked before the network, so a malformed number gets this toast
        // even when offline.
        if (!RegexUtils.isCnMobile(inputPhone)) {
            Toast.makeText(this, R.string.user_phone_format_error, Toast.LENGTH_LONG).show()
            return
        }
        val inputCode = mVerificationCodeView.codeEditView.text.toString()
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(this, R.string.user_network_error, Toast.LENGTH_LONG).show()
        } else if (inputPhone.isEmpty() || inputCode.isEmpty()) {
            Toast.makeText(this, R.string.user_login_name_field_is_empty, Toast.LENGTH_LONG).show()
        } else {
            Rsa.encryptRSAContent(viewModel.loginPwd!!).flatMap { pwd ->
                viewModel.withdrawCancellationVerification(viewModel.loginName!!, viewModel.telAreaCode!!, pwd, mVerificationCodeView.codeEditView.text.toString()).flatMap {
                    // retCode 0 becomes a success with an entity wrapping UserInfoEntity(null).
                    // Any other code becomes an error carrying retCode and retInfo.
                    if (it.retCode == 0) Single.create<UserInfoCombinationEntity> { emitter ->
                        emitter.onSuccess(UserInfoEntity(null).apply {

                        }.let { combi ->
                            UserInfoCombinationEntity(combi)
                        })
                    } else {
                        Single.error(INetworkBaseEntityToBaseThrowable(INetworkBaseEntity(it.homed, 1, it.retCode, it.retInfo, it.data.toString())))
                    }
                }.doOnSuccess {
                    // The dialog is only created after the verification succeeds, with a new
                    // instance each time.
                    loadingDialog = LoadingDialog(this)
                    loadingDialog!!.showLoadingView(StringUtils.getString(R.string.user_account_logging_in))
                }
            }.subscribeBy {
                Log.d("MyLogTag", "注销结果: ${it.toString()}")

            }
        }
    }

    //</editor-fold>

}
