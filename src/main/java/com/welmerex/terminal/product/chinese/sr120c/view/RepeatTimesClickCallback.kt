/*
 * Click handler that opens RepeatTimesActivity with the current timer's repeatTimes under
 * REPEAT_TIMES. It uses request code 1 so the result comes back to this activity.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class RepeatTimesClickCallback(private val activity:ChildProtectionRulerActivity):Consumer<Any>{
    override fun accept(t: Any) {
        // The !! throws if the timer has no repeatTimes.
        val repeatTimes = activity.greenNetDeviceTimer.repeatTimes!!
        val pairs =  arrayOf(Pair("REPEAT_TIMES",repeatTimes))
        val intent = Intent(activity, RepeatTimesActivity::class.java)
        val pair = pairs[0]
        // The cast throws ClassCastException if the value is not Serializable.
        intent.putExtra(pair.first, pair.second as Serializable)
        activity.startActivityForResult(intent,1)
    }
}
