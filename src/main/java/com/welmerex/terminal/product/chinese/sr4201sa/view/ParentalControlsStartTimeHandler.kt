/*
 * Stores the chosen start time on the activity's duration and refreshes its views.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class ParentalControlsStartTimeHandler(
    val activity: ParentalControlsRuleDurationPeriodActivity
) : Function1<String, Unit> {

    override fun invoke(startTime: String) {
        activity.mDuration.startTime = startTime
        activity.bindDurationToViews()
    }
}
