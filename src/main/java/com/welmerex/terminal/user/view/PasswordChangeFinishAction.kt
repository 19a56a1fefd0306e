/*
 * Runs once the password change is done: closes the loading dialog, resets the push id, clears the
 * user session and finishes the hosting activity if it is still attached.
 */
package com.welmerex.terminal.user.view

import app.callbacks.UserSessionManager
import com.welmerex.terminal.user.viewmodel.UserViewModel
import kotlin.jvm.internal.Lambda

class PasswordChangeFinishAction(private val fragment: AccountModifyPasswordFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.dismissSafely()
        UserViewModel.get().resetUserMsgPushId()
        UserSessionManager.INSTANCE.clearUserSession()
        fragment.activity?.finish()
    }
}
