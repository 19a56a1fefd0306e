/*
 * Runs the first step of an account reset: an area-code picker, an account field, a
 * verification-code field and a next button. It shares the activity-scoped AccountResetViewModel.
 * Clicks on the picker, the code button and the next button go to AccountResetAccountCallbacks
 * with selectors 5, 6 and 7. The latest area name and account text go to selector 8 as a pair.
 * onResume reloads the area code from the view model on every resume, and initData prefills the
 * account typed earlier.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountResetViewModel
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonVerificationCodeView
import com.welmerex.terminal.widget.widget.TelAreaCodeView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

class AccountResetAccountFragment : BaseWelmeRexFragment() {

    /**
     * The hosting AccountResetActivity writes inputLoginName into this shared instance before it
     * observes page switches.
     */
    val viewModel by activityViewModels<AccountResetViewModel>()

    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId() = R.layout.user_account_reset_account_fragment

    lateinit var accountView: InputAccountView
    lateinit var telAreaCodeView: TelAreaCodeView
    lateinit var verificationCodeView: MFCommonVerificationCodeView
    lateinit var nextStepButton: Button

    val countDownSeconds = 60L
    /**
     * Kept apart from the disposables collection, so whatever is stored here is released only by
     * onDestroy. The safe call makes a null value harmless.
     */
    var disposable: Disposable? = null

    /**
     * Each click stream passes throttleFirst(500 ms), so taps at 0, 300 and 700 ms yield only 0
     * and 700. An error is printed and ends that stream for good.
     */
    override fun initViews(rootView: View) {
        accountView = rootView.findViewById(R.id.input_account_view)
        telAreaCodeView = rootView.findViewById(R.id.tel_area_code)
        verificationCodeView = rootView.findViewById(R.id.mf_verification_code_view)
        nextStepButton = rootView.findViewById(R.id.btn_next_step)
        // 区号选择
        telAreaCodeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            AccountResetAccountCallbacks<Unit>(this, 5), { it.printStackTrace() }).addTo(disposables)
        // 获取验证码
        verificationCodeView.codeTextView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            AccountResetAccountCallbacks<Unit>(this, 6), { it.printStackTrace() }).addTo(disposables)
        // 下一步
        nextStepButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            AccountResetAccountCallbacks<Unit>(this, 7), { it.printStackTrace() }).addTo(disposables)
        // 区号与帐号都已输入时才可以下一步
        Observable.combineLatest(
            telAreaCodeView.nameView.textChanges(),
            accountView.inputView.textChanges(),
            AccountResetAccountCallbacks<Any>(this, 8)
        ).subscribe(AccountResetAccountCallbacks<Any>(this, 8)).addTo(disposables)

    }

    override fun initData() {
        // inputLoginName is the activity's "Account" extra, or an empty string when the extra is
        // missing, so the field may start blank.
        accountView.setHint(viewModel.getAccountHint())
        accountView.inputView.setText(viewModel.inputLoginName)
        verificationCodeView.codeEditView.hint = CommonUtils.getString(this, R.string.user_account_reset_enter_verification_code)
        verificationCodeView.codeTextView.text = CommonUtils.getString(this, R.string.user_account_reset_get_verification_code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and disposes only the single disposable field.
        disposable?.dispose()
    }

    /**
     * onResume fires on every return to the fragment, so the area shown always matches the view
     * model's current telAreaName and telAreaCode.
     */
    override fun onResume() {
        super.onResume()
        // 重置区号信息
        viewModel.apply {
            telAreaCodeView.setAreaInfo(telAreaName, telAreaCode)
        }
    }


}
