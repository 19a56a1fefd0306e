/*
 * Handles a Unit event for the period activity. Kind 0 only resets its pickers; any other kind
 * resets them and then opens the effective-day activity from the period activity.
 */
package com.welmerex.terminal.product.cross.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class PeriodResultConsumer(private val activity: ParentalControlsRuleDurationPeriodActivity, private val kind: Int) :
    Consumer<Unit> {

    override fun accept(t: Unit) {
        when (kind) {
            0 -> {
                activity.resetPickers()
            }

            else -> {
                activity.resetPickers()
                activity.startActivity(
                    Intent(
                        activity,
                        ParentalControlsRuleDurationEffectiveDayActivity::class.java
                    )
                )
            }
        }
    }
}
