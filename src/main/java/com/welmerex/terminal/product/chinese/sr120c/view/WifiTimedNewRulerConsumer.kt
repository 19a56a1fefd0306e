/*
 * When it receives an event, it resets the view model's current Wi-Fi timer item to its initial
 * value and opens WifiTimerRulerActivity with a TYPE extra of 257, passed as a Serializable.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WifiTimedNewRulerConsumer(private val activity: WifiTimedActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.run {
            viewModel.currentWifiTimerItem = viewModel.getInitWifiTimerItem()
            val intent = Intent(this, WifiTimerRulerActivity::class.java)
            intent.putExtra("TYPE", 257 as Serializable)
            startActivity(intent)
        }
    }
}
