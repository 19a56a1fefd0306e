/*
 * Handles a tap on a product notification. It looks up the home device whose MAC matches the one
 * stored in the intent, then opens the traffic-manager page or the SMS page for that device. The
 * lookup runs on an RxJava io thread, and the page is opened on the Android main thread. The
 * subscription disposes itself once the success or error callback has run.
 */
package com.welmerex.terminal.user.notification

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welmerex.terminal.base.model.CellularTrafficManagerFunction
import com.welmerex.terminal.base.model.SmsMessageFunction
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.parseMessageCenterType
import app.callbacks2.MacAddressUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MFNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent does nothing.
        if (intent != null) {
            var handledDisposable: Disposable? = null
            // Observable.just(Any()) only seeds the chain so that the product list can be fetched
            // off the main thread.
            handledDisposable = Observable.just(Any())
                .map { ProviderManager.getDeviceProvider().productList }
                .map {
                    val sourceMac = intent.getStringExtra(MFNotificationProductMac)
                    // A missing MAC extra, an empty product list or no match all give a null
                    // product.
                    val product = it.firstOrNull { x ->
                        MacAddressUtils.macAddressEquals(x.deviceMac, sourceMac)
                    }
                    // The Pair carries a found flag, so the !! below runs only after a match has
                    // been confirmed.
                    Pair(product != null, product)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.first) {
                        val product = it.second!!
                        // A missing type extra is parsed as "". Types other than traffic warning
                        // and received text open nothing.
                        when (parseMessageCenterType(intent.getStringExtra(MFNotificationMsgType) ?: "")) {
                            // Colons are stripped from deviceMac.
                            MessageCenterType.TRAFFIC_WARNING -> ProviderManager.getProductProvider().startFunctionPage(
                                CellularTrafficManagerFunction(
                                    productMac = product.deviceMac.replace(":", ""),
                                    homeDevice = product
                                )
                            )
                            // The MAC is passed without colons here as well, so
                            // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                            MessageCenterType.RECEIVE_TEXT_MESSAGE -> ProviderManager.getProductProvider().startFunctionPage(
                                SmsMessageFunction(
                                    productMac = product.deviceMac.replace(":", ""),
                                    homeDevice = product
                                )
                            )
                            else -> {}
                        }
                    }
                    // The ?. skips disposal if this callback runs before subscribe has returned
                    // and assigned handledDisposable.
                    handledDisposable?.dispose()
                }, {
                    // On error, for example when the product provider fails, nothing is opened and
                    // the subscription is just disposed.
                    handledDisposable?.dispose()
                })
        }
    }
}
