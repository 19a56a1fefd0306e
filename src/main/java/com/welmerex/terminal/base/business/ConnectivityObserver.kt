/*
 * Lifecycle observer that registers a network callback with the ConnectivityManager on create and
 * unregisters it on destroy. onCreate must therefore run before onDestroy, or the unregister has
 * no registered callback to remove.
 */
package com.welmerex.terminal.base.business

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.DeviceActionLambda
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConnectivityObserver(c: CompositeDisposable) : DefaultLifecycleObserver {
    /**
     * Each lazy holder returns one instance, so onDestroy unregisters the exact callback object
     * that onCreate registered.
     */
    private val connectivityManagerLazy = lazy(DeviceActionLambda.CONNECTIVITY_MANAGER)
    private val networkCallbackLazy = lazy(DeviceActionLambda.NETWORK_CALLBACK)
    private val defaultHandler = lazy(DeviceActionLambda.DEFAULT_HANDLER)

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // From API 24 only the system default network is tracked. Older versions instead register
        // a request built with the builder's default capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (connectivityManagerLazy.value as ConnectivityManager)
                .registerDefaultNetworkCallback(networkCallbackLazy.value as ConnectivityManager.NetworkCallback)
        } else {
            NetworkRequest.Builder().build()
                .let {
                    (connectivityManagerLazy.value as ConnectivityManager)
                        .registerNetworkCallback(it, networkCallbackLazy.value as ConnectivityManager.NetworkCallback)
                }
        }
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        (connectivityManagerLazy.value as ConnectivityManager)
            .unregisterNetworkCallback(networkCallbackLazy.value as ConnectivityManager.NetworkCallback)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
