/*
 * Stores the picked time as the period's end time, joined as hour:minute with no padding, so 7 and
 * 5 give 7:5. It then rebinds the activity's duration views.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity

class SetEndTimeLambda(
    private val activity: ParentalControlsRuleDurationPeriodActivity
) : Function2<String, String, Unit> {
  override fun invoke(hour: String, minute: String): Unit {
    activity.mDuration.apply { endTime = "$hour:$minute" }
    ParentalControlsRuleDurationPeriodActivity.bindDurationViews(activity)
    return Unit
  }
}
