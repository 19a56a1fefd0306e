/*
 * Instances are zero-argument functions whose id, fixed at construction, picks what invoke does.
 * Ids 0 and 1 go back to the app's main screen, and 0 also posts a log-out event to the shared
 * executor. Id 2 fetches the connectivity service through the current activity's application
 * context. Id 3 and every other id return a newly built callback or observer on each call.
 */
package app.callbacks

import android.content.Context
import android.net.ConnectivityManager
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.model.WelmeRexLogInState
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.provider.ProviderManager

class DeviceActionLambda(@JvmField val id: Int) : () -> Any? {
    override operator fun invoke(): Any? { return when(id) {
        0 -> {
            ProviderManager.getAppProvider().jumpToAppMain()
            TaskExecutorHolder.executor.post(WelmeRexLogInStateEvent(WelmeRexLogInState.LogOut))
            Unit
        }
        1 -> {
            ProviderManager.getAppProvider().jumpToAppMain()
            Unit
        }
        2 -> (com.bumptech.glide.CommonUtils.currentFragmentActivity().applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        3   -> NetworkStateCallback()
        else                 ->  LiveDataObserver()
    }}

    companion object{
        /**
         * Goes back to the main screen and reports a log-out.
         */
        @JvmField val LOGOUT = DeviceActionLambda(0)
        /**
         * Goes back to the main screen without reporting a log-out.
         */
        @JvmField val EXIT_APP_NOT_LOGOUT = DeviceActionLambda(1)
        @JvmField val CONNECTIVITY_MANAGER = DeviceActionLambda(2)
        @JvmField val NETWORK_CALLBACK = DeviceActionLambda(3)
        /**
         * Any id above 3 reaches the else branch, so this one yields a new LiveDataObserver on
         * each call.
         */
        @JvmField val DEFAULT_HANDLER = DeviceActionLambda(4)
    }
}
