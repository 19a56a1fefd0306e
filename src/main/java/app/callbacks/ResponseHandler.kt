/*
 * Rx callback whose type, fixed at construction, selects its behavior both as a Consumer and as a
 * Function. As a Consumer, type 0 acts on a count of 120 or more while an activity exists: for a
 * user who was logged in it posts a log-out event and shows a log-in-again dialog. It then clears
 * UserSessionManager.syncing and disposes its pollSubscription, and every other type does only
 * that clearing. As a Function, type 2 wraps a Throwable in an ApiException returned as an error
 * Observable. Other types pass values on, or turn an unsuccessful BaseWelmeRexResponse into an
 * error Observable.
 */
package app.callbacks

import dialog.DialogFactory
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.R
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.WelmeRexLogInState
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.model.WelmeRexResponseException
import com.welmerex.terminal.widget.widget.MFAlertDialog
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class ResponseHandler(@JvmField val type: Int) : Consumer<Any>, Function<Any, Any> {
    override fun accept(s: Any) {
        when (type) {
            0 -> {
                // Example: 119 does nothing; 120 or more, with at least one activity counted, goes
                // on. A value that is not a Number throws ClassCastException.
                if ((s as Number).toInt() >= 120 && BaseApplication.activityCount >= 1) {
                    if (UserSessionManager.wasLoggedIn) {
                        TaskExecutorHolder.executor.post(WelmeRexLogInStateEvent(WelmeRexLogInState.LogOut))
                        val title = com.bumptech.glide.CommonUtils.getString(R.string.product_service_login_again_title)
                        val message = com.bumptech.glide.CommonUtils.getString(R.string.product_service_error_minus_1000)
                        val dialog: MFAlertDialog = DialogFactory.createAlertDialog(
                            title,
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_got_it),
                            message
                        )
                        // Confirming goes to the main screen without posting a second log-out
                        // event.
                        dialog.sureAction = { DeviceActionLambda.EXIT_APP_NOT_LOGOUT() }
                        dialog.showDialog()
                    }
                    // Runs even when the user was not logged in, so polling stops once the
                    // threshold is reached.
                    UserSessionManager.syncing = false
                    UserSessionManager.pollSubscription?.dispose()
                }
            }
            else -> {
                UserSessionManager.syncing = false
                UserSessionManager.pollSubscription?.dispose()
            }
        }
    }

    override fun apply(v: Any): Any {
        return (when (type) {
            2                   -> {
                val e = v as Throwable
                val ex = ApiException()
                ex.handleException(e)
                Observable.error<Any>(ex)
            }
            else -> {
                // Unsuccessful responses become errors; an invalid token ends the session.
                if (v is BaseWelmeRexResponse) {
                    val response = v
                    if (response.isSuccess) {
                        Observable.just(v)
                    } else {
                        val i = response.resultCode
                        val des = response.resultDesc
                        // Log-out runs before the error Observable is built and returned.
                        if (response.isTokenInvalidate) {
                            UserSessionManager.logout()
                        }
                        Observable.error<Any>(
                            WelmeRexResponseException(
                                response,
                                ApiExceptionBean(i, des)
                            )
                        )
                    }
                } else {
                    // Values of any other type pass through unchanged.
                    Observable.just(v)
                }
            }
        })
    }

    companion object {
        /**
         * Shows the log-in-again dialog once the count reaches 120.
         */
        @JvmField
        val SESSION_EXPIRED_HANDLER = ResponseHandler(0)

        /**
         * Stops polling after an error.
         */
        @JvmField
        val RESET_FLAG_HANDLER: ResponseHandler = ResponseHandler(1)

        /**
         * Only its apply is meaningful; as a Consumer, type 2 falls to the else branch just like
         * RESET_FLAG_HANDLER.
         */
        @JvmField
        val ERROR_MAPPER = ResponseHandler(2)

        @JvmField
        val RESPONSE_MAPPER = ResponseHandler(3)
    }
}
