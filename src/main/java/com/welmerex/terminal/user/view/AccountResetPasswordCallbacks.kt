/*
 * Handles the new-password step with one callback class whose accept behavior is chosen by
 * callbackId. The two-argument apply checks both fields against the view model's rules, updates
 * the rule indicators and returns a Boolean that the default branch uses to enable the commit
 * button. A Unit event with id 2 requires both fields to match before it submits the change. Ids 0
 * and 1 report success, which closes the activity, or failure.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer

class AccountResetPasswordCallbacks<T : Any>(
    val fragment: AccountResetPasswordFragment,
    val callbackId: Int) :
    Consumer<T>,
    BiFunction<Any, Any, Any> {

    /**
     * The indicators reflect only the new password, but the result also requires the confirmation
     * to pass both checks. Equality is left to id 2, so a valid new password with a confirmation
     * failing the range check lights both indicators yet returns false.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val inputNewPassword = t1 as CharSequence
        val inputNewSurePassword = t2 as CharSequence

        // 检测密码是否符合规则
        fragment.mPasswordLetterRulerView.setViewEnable(fragment.viewModel.isPasswordSecurityInputRule(inputNewPassword.toString()))
        fragment.mPasswordCountRulerView.setViewEnable(fragment.viewModel.isPasswordSecurityInputRange(inputNewPassword.toString()))

        // The result depends on the indicators' isEnabled state after the setViewEnable calls
        // above.
        val result = fragment.mPasswordLetterRulerView.isEnabled
                && fragment.mPasswordCountRulerView.isEnabled
                && fragment.viewModel.isPasswordSecurityInputRule(inputNewSurePassword.toString())
                && fragment.viewModel.isPasswordSecurityInputRange(inputNewSurePassword.toString())

        return result
    }

    override fun accept(t: T) {
        when (callbackId) {
            0 -> { // accept
                t as BaseWelmeRexResponse
                // The activity is finished 500 ms after the success message. The safe call skips
                // this once the fragment is detached.
                fragment.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_settings_check_tips_pwd_change))
                // 延时处理结果反馈
                com.bumptech.glide.CommonUtils.postDelayedAction(500L) { fragment.activity?.finish() }
            }
            1 -> { // accept
                t as Throwable
                var error = com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_pwd_loading_set_pwd_fail)
                // The error mapping matches the account step: a platform message from ApiException
                // replaces the generic failure text.
                if (t is ApiException) {
                    // 平台错误统一处理
                    error = parsePlatformErrorWith(t.exceptionBean, error)
                    fragment.loadingDialog?.showFailure(error)
                } else {
                    fragment.loadingDialog?.showFailure(error)
                }
            }
            2 -> { // accept
                t as Unit
                // Hiding the keyboard is best effort: any exception is ignored, so submission
                // still goes ahead.
                try {
                    CommonUtils.hideSoftKeyboard(com.bumptech.glide.CommonUtils.currentFragmentActivity())
                } catch (e: Exception) {

                }

                val newPassword = fragment.mPasswordView.inputView.text.toString()
                val newSurePassword = fragment.mPasswordSureView.inputView.text.toString()
                // This is an exact string comparison; the rule checks already gated the commit
                // button through apply.
                if (newPassword == newSurePassword) {
                    // 发起网络请求
                    fragment.viewModel.inputPassword = newPassword
                    fragment.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_pwd_loading_submitting))
                    val handlePasswordChange = fragment.viewModel.passwordChange()
                        .subscribe(
                            AccountResetPasswordCallbacks<BaseWelmeRexResponse>(fragment, 0) /* accept */,
                            AccountResetPasswordCallbacks<Throwable>(fragment, 1) /* accept */
                        )
                    fragment.disposables.add(handlePasswordChange)
                } else {
                    // 两次输入的密码不一致时给出提示
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_pwd_check_tips_pwd_inconsistent))
                }

            }
            else -> {
                // This branch receives the Boolean from apply. Any id other than 0, 1 and 2 ends
                // here.
                t as Boolean
                fragment.mCommitButton.isEnabled = t
            }
        }
    }
}
