/*
 * Receives the end of the login chain built in AccountLoginConsumer: branch 0 gets each emitted
 * response, and any other branch gets the error. Both share the loading dialog shown before the
 * request. A successful response closes the dialog and the login screen. A failed response or an
 * error leaves the dialog showing a failure message, and the user stays on the screen.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.WelmeRexLogInState
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.functions.Consumer
import app.callbacks.PlatformUrls

class AccountLoginResultConsumer(
    val loadingDialog: LoadingDialog,
    val activity: AccountLoginActivity,
    val branch: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val response = t as BaseWelmeRexResponse
                if (response.isSuccess) {
                    loadingDialog.dismissSafely()
                    val userProvider = ProviderManager.getUserProvider()
                    // PlatformUrls takes its OSS region from isChineseApp before the screen is
                    // left.
                    PlatformUrls.setOssRegion(userProvider.isChineseApp())
                    // Only when shouldLaunchApp is set does it open the main screen and post the
                    // LogIn state event; the activity finishes in both cases.
                    if (activity.shouldLaunchApp) {
                        ProviderManager.getAppProvider().jumpToAppMain()
                        TaskExecutorHolder.executor.post(
                            WelmeRexLogInStateEvent(
                                WelmeRexLogInState.LogIn
                            )
                        )
                    }
                    activity.finish()
                } else {
                    val resultCode = response.resultCode
                    // A null resultDesc falls back to the generic login-fail string, and
                    // parsePlatformErrorWith combines it with resultCode.
                    val message = response.resultDesc
                        ?: com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_login_loading_login_fail)
                    loadingDialog.showFailure(parsePlatformErrorWith(resultCode, message))
                }
            }
            else -> {
                // The throwable is not inspected, so every error shows the same check-network
                // message.
                val message = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.user_account_login_loading_login_and_check_network
                )
                loadingDialog.showFailure(message)
            }
        }
    }
}
