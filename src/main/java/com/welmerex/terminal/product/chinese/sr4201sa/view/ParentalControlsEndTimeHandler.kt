/*
 * Stores the chosen end time on the activity's duration and refreshes its views.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class ParentalControlsEndTimeHandler(
    val activity: ParentalControlsRuleDurationPeriodActivity
) : Function1<String, Unit> {

    override fun invoke(endTime: String) {
        activity.mDuration.endTime = endTime
        activity.bindDurationToViews()
    }
}
