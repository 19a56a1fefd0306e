/*
 * Hosts the account written-off screen: a locked account field, a phone area code, a verification
 * code field and a submit button. initView binds the views and wires the code-request click, the
 * submit click and a combined text stream to AccountWrittenOffCallback handlers. initData then
 * fills the account name and hints from AccountWrittenOffViewModel. onResume reapplies the area
 * code each time the screen comes back to the front.
 */
package com.welmerex.terminal.user.view

import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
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

    /**
     * Disabled in initData so the loaded login name cannot be edited, yet its text still feeds the
     * combined stream.
     */
    lateinit var mAccountView: InputAccountView

    lateinit var mTelAreaCodeView: TelAreaCodeView

    lateinit var mVerificationCodeView: MFCommonVerificationCodeView

    lateinit var mWrittenOffButton: Button

    var loadingDialog: LoadingDialog? = null

    /**
     * Held apart from disposables and disposed in onDestroy. The safe call does nothing if it was
     * never assigned.
     */
    var disposable: Disposable? = null
    val countdownSeconds = 60L

    //</editor-fold>

    //<editor-fold desc="生命周期">

    override fun getLayoutId(): Int {
        return R.layout.user_account_written_off_activity
    }

    override fun initData() {
        mAccountView.setHint(viewModel.getAccountHint())
        // Prefills the account from the ViewModel before the field is disabled.
        mAccountView.setInputText(viewModel.loginName)
        mAccountView.inputView.isEnabled = false
        mVerificationCodeView.codeEditView.setHint(CommonUtils.getString(this, R.string.user_account_written_off_enter_verification_code))
        mVerificationCodeView.codeTextView.text = CommonUtils.getString(this, R.string.user_account_written_off_get_verification_code)
    }

    override fun initView() {
        // super.initView runs first, before any view lookups.
        super.initView()

        mAccountView = findViewById(R.id.input_account_view)
        mTelAreaCodeView = findViewById(R.id.tel_area_code)
        mVerificationCodeView = findViewById(R.id.mf_verification_code_view)
        mWrittenOffButton = findViewById(R.id.btn_written_off)

        // Both click streams keep only the first tap in any 500 ms window, so a quick double tap
        // sends one request.
        mVerificationCodeView.codeTextView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AccountWrittenOffCallback(this, 4), { })
            .addTo(disposables)
        mWrittenOffButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AccountWrittenOffCallback(this, 5), { })
            .addTo(disposables)
        // Emits once both fields have a value and again on each edit of either field. Because
        // textChanges emits the current text on subscribe, the prefilled account counts at once.
        Observable.combineLatest(mAccountView.inputView.textChanges(),
            mVerificationCodeView.codeEditView.textChanges(),
            AccountWrittenOffCallback(this, 7))
            .subscribe(AccountWrittenOffCallback(this, 7))
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an area picked while the activity was paused shows on return.
        mTelAreaCodeView.setAreaInfo(viewModel.telAreaName, viewModel.telAreaCode)
    }

    //</editor-fold>

}
