/*
 * Handles a successful password-change response. It clears the cached user info, stores a SHA-256
 * hex of the new password, shows success in the loading dialog, and schedules
 * PasswordChangeFinishAction 500 ms later to end the session.
 */
package com.welmerex.terminal.user.view

import app.dialog.TerminalUtils
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.UserViewModel
import io.reactivex.rxjava3.functions.Consumer

class PasswordChangeSuccessConsumer(private val fragment: AccountModifyPasswordFragment) : Consumer<Any> {
    override fun accept(v: Any) {
        // The response must be a BaseWelmeRexResponse; its body is not read.
        v as BaseWelmeRexResponse
        ProviderManager.getUserProvider().clearUserInfo()
        // A null hash is stored as an empty string.
        UserViewModel.get().password = TerminalUtils.sha256Hex(fragment.viewModel.inputPassword).orEmpty()

        fragment.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_settings_check_tips_pwd_change))
        com.bumptech.glide.CommonUtils.postDelayedAction(500L, PasswordChangeFinishAction(fragment))
    }
}
