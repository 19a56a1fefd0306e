/*
 * Opens RepeatTimesActivity for the timer being edited in WifiTimerRulerActivity, passing its
 * effectiveDay as REPEAT_TIMES under request code 1.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WifiTimerRepeatConsumer(val activity: WifiTimerRulerActivity) : Consumer<Any> {

    override fun accept(agent: Any) {
        val item = activity.editItem
        // A null editItem or a null effectiveDay both reach the !! and throw NullPointerException.
        val day = item?.effectiveDay!!
        val intent = Intent(activity, RepeatTimesActivity::class.java)
        intent.putExtra("REPEAT_TIMES", day as Serializable)
        activity.startActivityForResult(intent, 1)
    }

}
