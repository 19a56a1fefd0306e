/*
 * Performs the confirmed logout: resets the message push id, clears the user session, then
 * finishes the user management activity.
 */
package com.welmerex.terminal.user.view

import app.callbacks.UserSessionManager
import com.welmerex.terminal.user.viewmodel.UserViewModel
import kotlin.jvm.internal.Lambda

class UserManageLogoutAction(private val activity: UserManageActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        UserViewModel.get().resetUserMsgPushId()
        UserSessionManager.INSTANCE.clearUserSession()
        activity.finish()
    }
}
