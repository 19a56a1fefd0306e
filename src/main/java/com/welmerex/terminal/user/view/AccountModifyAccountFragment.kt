/*
 * Drives the account-change step. The current login name fills a disabled account field, which
 * sits beside a verification code field. Clicks on the get-code text and the next-step button pass
 * a 500 ms throttle to AccountModifyAccountConsumer indexes 4 and 5. The account and code text
 * streams are combined by index 6, and the result goes to index 7.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountModifyViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 修改账号 变更账号
 */
class AccountModifyAccountFragment : BaseWelmeRexFragment() {

    lateinit var mAccountView: InputAccountView
    lateinit var mTelAreaCodeView: TelAreaCodeView
    lateinit var mVerificationCodeView: MFCommonVerificationCodeView
    lateinit var mNextStepButton: Button

    lateinit var loadingDialog: LoadingDialog
    /**
     * Kept apart from disposables and disposed in onDestroy, and null means there is nothing to
     * dispose.
     */
    var disposable: Disposable? = null
    /**
     * activityViewModels returns the host activity's instance, so state set here is shared with
     * that activity's other fragments.
     */
    val viewModel: AccountModifyViewModel by activityViewModels()
    val codeIntervalSeconds = 60L

    override fun getLayoutId() = R.layout.user_account_modify_account_fragment

    /**
     * Must run after initViews, which assigns the lateinit views this reads.
     */
    override fun initData() {
        mAccountView.setHint(viewModel.getAccountHint())
        mAccountView.setInputText(viewModel.loginName)
        // The field is disabled so the login name cannot be edited here, but its text still feeds
        // the combined stream.
        mAccountView.inputView.isEnabled = false
        mVerificationCodeView.codeEditView.hint = CommonUtils.getString(this, R.string.user_account_modify_enter_verification_code)
        mVerificationCodeView.codeTextView.text = CommonUtils.getString(this, R.string.user_account_modify_get_verification_code)
    }

    override fun initViews(root: View) {
        mAccountView = root.findViewById(R.id.input_account_view)
        mTelAreaCodeView = root.findViewById(R.id.tel_area_code)
        mVerificationCodeView = root.findViewById(R.id.mf_verification_code_view)
        mNextStepButton = root.findViewById(R.id.btn_next_step)
        mVerificationCodeView.codeTextView.clicks() // 获取验证码
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountModifyAccountConsumer(this, 4), AccountRxFunctions.ERROR_HANDLER_4).addTo(disposables)
        mNextStepButton.clicks() // 下一步
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AccountModifyAccountConsumer(this, 5), AccountRxFunctions.ERROR_HANDLER_5).addTo(disposables)
        // Both textChanges streams emit their current text on subscription, so index 6 runs at
        // once and again on each edit of either field.
        Observable.combineLatest(mAccountView.inputView.textChanges(),
                mVerificationCodeView.codeEditView.textChanges(),
                AccountModifyAccountConsumer(this, 6))
            .subscribe(AccountModifyAccountConsumer(this, 7))
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This one is not in disposables, so it needs its own dispose here.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Reloads the area name and code from the shared view model on each resume.
        mTelAreaCodeView.setAreaInfo(model.telAreaName, model.telAreaCode)
    }
}
