/*
 * Opens RepeatTimesActivity for result with request code 1, passing the edited timer's
 * effectiveDay under REPEAT_TIMES.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WifiTimerRepeatOpenConsumer(
    private val activity: WifiTimerRulerActivity
) : Consumer<Unit> {
    override fun accept(event: Unit) {
        // Throws NullPointerException when no timer is being edited or its effectiveDay is null.
        val effectiveDay = activity.editingTimed?.effectiveDay!!
        val intent = Intent(activity, RepeatTimesActivity::class.java)
        intent.putExtra("REPEAT_TIMES", effectiveDay as Serializable)
        activity.startActivityForResult(intent, 1)
    }
}
