package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.viewmodel.UserViewModel
import app.callbacks.UserSessionManager
import io.reactivex.rxjava3.functions.Consumer

class LogoutFinishConsumer(val activity: AccountWrittenOffActivity)
    : Consumer<Any> {
    /**
     * Dismisses the dialog and clears the push id and session before finishing. A value that is
     * not BaseWelmeRexResponse throws ClassCastException before any of this runs.
     */
    override fun accept(o: Any) {
        o as BaseWelmeRexResponse
        activity.loadingDialog?.dismissSafely()
        UserViewModel.get().resetUserMsgPushId()
        UserSessionManager.INSTANCE.clearUserSession()
        // finally, finish this activity
        activity.finish()
    }
}
