/*
 * Serves the password-change screen in two roles. As a BiFunction it checks the password and
 * confirmation text and updates the rule indicator views. As a Consumer its mode picks between
 * submitting, reporting a failed submit and toggling the commit button. Mode 1 stores the entered
 * password on the fragment's view model, shows a loading dialog and subscribes passwordChange,
 * keeping the disposable in the fragment's set. The loading dialog stored on the fragment is the
 * one that the error path and PasswordChangeSuccessConsumer later update.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import app.dialog.RxUtils
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R

class ModifyPasswordHandler(private val fragment: AccountModifyPasswordFragment, private val mode : Int) : Consumer<Any>, BiFunction<Any, Any, Any> {
    override fun accept(v: Any) {
        when (mode) {
            1 -> {
                v as Unit
                try {
                    // Hiding the keyboard is best effort: any exception is swallowed so the submit
                    // still goes ahead.
                    CommonUtils.hideSoftKeyboard(com.bumptech.glide.CommonUtils.currentFragmentActivity())
                } catch (_: Exception) {
                }
                val password = fragment.mPasswordView.inputView.text.toString()
                val surePassword = fragment.mPasswordSureView.inputView.text.toString()
                // Exact string equality decides; on a mismatch only a toast is shown and nothing
                // is submitted.
                if (password == surePassword) {
                    fragment.viewModel.inputPassword = password
                    fragment.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_modify_pwd_loading_submitting))
                    // Errors go to a fresh mode-0 handler for the same fragment, so failures land
                    // in the branch below.
                    val disposable = fragment.viewModel.passwordChange().subscribe(PasswordChangeSuccessConsumer(fragment), ModifyPasswordHandler(fragment, 0))
                    fragment.disposables.add(disposable)
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_modify_pwd_check_tips_pwd_inconsistent))
                }
            }
            0 -> {
                val e = v as Throwable
                val msg = com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_modify_pwd_loading_set_pwd_fail)
                // For an ApiException, parsePlatformErrorWith turns its exceptionBean into the
                // message, with the generic fail text passed in as well; any other error shows the
                // generic text.
                if (e is ApiException) {
                    val message = parsePlatformErrorWith(e.exceptionBean, msg)
                    fragment.loadingDialog?.showFailure(message)
                } else {
                    fragment.loadingDialog?.showFailure(msg)
                }
            }
            else -> {
                // Every mode other than 0 and 1 expects a Boolean, such as the result of apply.
                v as Boolean
                // 根据校验结果判断提交按钮是否可以点击
                fragment.mCommitButton.isEnabled = v
            }
        }
    }

    /**
     * Both ruler views are updated from the password alone. The result is true only if both views
     * end up enabled and the confirmation text also passes both checks. For example, a valid
     * password with a confirmation that is too short lights both views but returns false.
     */
    override fun apply(password: Any, sure: Any): Any {
        password as CharSequence
        sure as CharSequence
        // 判断密码规则是否满足要求
        fragment.mPasswordLetterRulerView.setViewEnable(fragment.viewModel.isPasswordSecurityInputRule(password.toString()))
        // 判断密码范围是否满足要求
        fragment.mPasswordCountRulerView.setViewEnable(fragment.viewModel.isPasswordSecurityInputRange(password.toString()))
        // 两个都满足，且确认密码也满足规则和范围，返回true，否则为false
        val isPwdSafe = fragment.mPasswordLetterRulerView.isEnabled && fragment.mPasswordCountRulerView.isEnabled               // 密码安全性验证通过
                && fragment.viewModel.isPasswordSecurityInputRule(sure.toString())      // 确认密码验证通过
                && fragment.viewModel.isPasswordSecurityInputRange(sure.toString())     // 确认密码验证通过
        return isPwdSafe
    }

}
