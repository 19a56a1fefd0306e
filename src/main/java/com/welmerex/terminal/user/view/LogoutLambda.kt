/*
 * Runs after an account change. It dismisses the loading dialog, resets the push id and clears the
 * session, then finishes the activity if the fragment still has one.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.UserViewModel
import kotlin.jvm.internal.Lambda
import app.callbacks.UserSessionManager

class LogoutLambda(val fragment: AccountChangeAccountFragment) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		fragment.loadingDialog?.dismissSafely()
		UserViewModel.get().resetUserMsgPushId()
		UserSessionManager.INSTANCE.clearUserSession()
		fragment.activity?.finish()
	}
}
