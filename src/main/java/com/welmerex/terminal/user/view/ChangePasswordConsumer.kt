package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountChangePageType
import app.dialog.TerminalUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Mode 0 checks the entered password and moves to the account page when it matches.
 * Any other mode enables the next-step button while the input is not empty.
 */
class ChangePasswordConsumer(val fragment: AccountChangePasswordFragment, val mode: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (mode) {
            0 -> {
                // failures here are deliberately ignored
                try {
                    CommonUtils.hideSoftKeyboard(CommonUtils.currentFragmentActivity())
                } catch (e: Exception) {
                }
                val inputText = fragment.mPasswordView.inputText
                // The view model keeps the SHA-256 hash of the password, so the input is hashed
                // before comparing.
                if (fragment.viewModel.password == TerminalUtils.sha256Hex(inputText)) {
                    fragment.viewModel.switchPage.value = AccountChangePageType.Account
                } else {
                    CommonUtils.showToast(CommonUtils.getString(fragment, R.string.user_account_change_password_error_message))
                }
            }
            else -> {
                // Here the value must be a non-null CharSequence; null or any other type makes
                // this cast throw.
                val input = t as CharSequence
                // An empty input disables the button.
                fragment.mNextStepButton.isEnabled = input.length > 0
            }
        }
    }
}
