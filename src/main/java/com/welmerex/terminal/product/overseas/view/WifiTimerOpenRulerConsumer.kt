/*
 * Starts WifiTimerRulerActivity from the timer list after resetting the view model's current item
 * to the one getInitWifiTimerItem returns.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent

import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WifiTimerOpenRulerConsumer(val activity: WifiTimerActivity) : Consumer<Any> {
    override fun accept(unit: Any) {
        activity.viewModel.currentWifiTimerItem = activity.viewModel.getInitWifiTimerItem()
        val intent = Intent(activity, WifiTimerRulerActivity::class.java)
        // The cast sends 257 through the Serializable overload of putExtra.
        intent.putExtra("TYPE", 257 as Serializable)
        activity.startActivity(intent)
    }
}
