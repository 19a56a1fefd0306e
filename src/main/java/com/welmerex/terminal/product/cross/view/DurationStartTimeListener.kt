/*
 * Callback that stores a picked hour and minute as "hour:minute" in the activity's duration start
 * time, then calls bindData.
 */
package com.welmerex.terminal.product.cross.view

class DurationStartTimeListener constructor (
    private val activity: ParentalControlsRuleDurationPeriodActivity
)
    :(String, String) -> Unit
{
    override fun invoke(hour: String, minute: String) {
        activity.mDuration.startTime = "$hour:$minute"
        activity.bindData()
    }

}
