/*
 * Writes a picked hour and minute into the activity's end time as "hour:minute", without padding,
 * then rebinds.
 */
package com.welmerex.terminal.product.cross.view

class EndTimeSelectedHandler(
    private val activity: ParentalControlsRuleDurationPeriodActivity,
): (String, String) -> Unit {
    override operator fun invoke(hour: String, minute: String) {
        activity.mDuration.endTime = "${hour}:$minute"
        activity.bindData()
    }
}
