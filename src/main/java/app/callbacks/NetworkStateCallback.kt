/*
 * Network callback that posts a WelmeRexNetworkChangeEvent on the shared executor when a network
 * becomes available or is lost; the event is built with no arguments, so which network changed is
 * not passed on.
 */
package app.callbacks

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import app.event.TaskExecutorHolder

/**
 * Reports network availability changes as [WelmeRexNetworkChangeEvent]s.
 */
class NetworkStateCallback() : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        TaskExecutorHolder.executor
            .post(WelmeRexNetworkChangeEvent())
    }

override fun onCapabilitiesChanged(network: Network
                                   , networkCapabilities: NetworkCapabilities) {
    network.toString()
    networkCapabilities.toString()

}

override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
    linkProperties.toString()

}

override fun onLosing(network: Network, maxMsToLive: Int) {
    super.onLosing(network, maxMsToLive)

}

/**
 * Loss posts the same event type as onAvailable, so the event alone does not tell the two apart.
 */
override fun onLost(network: Network) {
    TaskExecutorHolder.executor
        .post(WelmeRexNetworkChangeEvent())
}
}
