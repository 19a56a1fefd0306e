package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import java.io.Serializable

class WifiTimerRepeatOpenConsumer(
    private val activity: WifiTimerRulerActivity
) : P1.g_2<f2.h_2> {
    override fun accept(event: f2.h_2) {
        // effectiveDay must be non-null and Serializable. It goes to RepeatTimesActivity with
        // request code 1.
        val effectiveDay = activity.editingTimed?.effectiveDay!!
        val intent = Intent(activity, RepeatTimesActivity::class.java)
        intent.putExtra("REPEAT_TIMES", effectiveDay as Serializable)
        activity.startActivityForResult(intent, 1)
    }
}
