/*
 * Syncs the effective-day screen's check states with the days stored in a period request.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayActivity

/** Marks effectiveDays items selected/unselected by duration.effectiveDay. */
class EffectiveDaySelectionUpdater(
    val activity: ParentalControlsRuleDurationEffectiveDayActivity,
) : (ParentalControlsRuleDurationPeriodViewBean) -> Unit {
    override fun invoke(v: ParentalControlsRuleDurationPeriodViewBean) {
        activity.effectiveDays.forEach { item ->
            item.isSelected = v.duration.effectiveDay?.contains(item.effectiveDay) == true
        }
        // The same effectiveDays list is handed back to the adapter so the changed flags show.
        activity.adapter.setList(activity.effectiveDays)
    }
}
