/*
 * On an add event, sets the view model's current item to the result of getInitWifiTimerItem(),
 * then starts WifiTimerRulerActivity with the extra TYPE set to 257, boxed as Serializable.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WifiTimerAddConsumer(private val activity: WifiTimerActivity): Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.currentWifiTimerItem = activity.viewModel.getInitWifiTimerItem()
        val intent = Intent(activity, WifiTimerRulerActivity::class.java)
        intent.putExtra("TYPE", 257 as Serializable)
        activity.startActivity(intent)
    }
}
