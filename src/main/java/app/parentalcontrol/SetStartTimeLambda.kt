/*
 * Stores the picked time as the period's start time, joined as hour:minute with no padding, so 9
 * and 0 give 9:0. It then refreshes the duration views.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity

class SetStartTimeLambda(
    private val activity: ParentalControlsRuleDurationPeriodActivity
) : Function2<String, String, Unit> {
  override fun invoke(hour: String, minute: String): Unit {
    activity.mDuration.apply { startTime = "$hour:$minute" }
    ParentalControlsRuleDurationPeriodActivity.bindDurationViews(activity)
    return Unit
  }
}
