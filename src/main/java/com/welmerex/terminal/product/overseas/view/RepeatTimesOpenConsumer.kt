/*
 * Opens RepeatTimesActivity with the current timer's repeatTimes as REPEAT_TIMES, expecting a
 * result under request code 1.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class RepeatTimesOpenConsumer(val activity: ChildProtectionRulerActivity) : Consumer<Any> {

    override fun accept(it: Any) {
        // Throws if repeatTimes is null; the cast below also fails if the value is not
        // Serializable.
        val day = activity.mGreenNetDeviceTimer.repeatTimes!!
        val intent = Intent(activity, RepeatTimesActivity::class.java)
        intent.putExtra("REPEAT_TIMES", day as Serializable)
        activity.startActivityForResult(intent, 1)
    }
}
