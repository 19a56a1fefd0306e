/*
 * Loads the duration of a period request into the period screen and redraws it.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity

/** Applies the bean's duration onto activity.duration and binds views. */
class DurationPeriodApplier(
    val activity: ParentalControlsRuleDurationPeriodActivity,
) : (ParentalControlsRuleDurationPeriodViewBean) -> Unit {
    override fun invoke(v: ParentalControlsRuleDurationPeriodViewBean) {
        // Assigned before binding because bindDurationViews receives only the activity; the
        // activity now shares the bean's duration object.
        activity.mDuration = v.duration
        ParentalControlsRuleDurationPeriodActivity.bindDurationViews(activity)
    }
}
