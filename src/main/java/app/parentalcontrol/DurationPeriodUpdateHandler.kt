/*
 * Applies the result of the period screen to the duration list: a CREATE request adds a row and an
 * UPDATE request edits existing rows in place. Either way the adapter is refreshed from its own
 * data and the section views are recomputed.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity

/**
 * Either appends the new period (CREATE branch) or merges edited times/days into
 * the matching item (UPDATE branch), then refreshes the adapter and section views.
 */
class DurationPeriodUpdateHandler(
    val activity: ParentalControlsRuleDurationActivity,
) : (ParentalControlsRuleDurationPeriodViewBean) -> Unit {
    override fun invoke(v: ParentalControlsRuleDurationPeriodViewBean) {
        if (v.mode == ParentalControlsRuleDurationPeriodMode.CREATE) {
            val list = activity.adapter.data
            // The new row wraps v.duration itself, not a copy.
            list.add(ParentalControlsRuleDurationItemBean(v.duration))
            activity.adapter.setList(list)
        }
        // A mode that is neither CREATE nor UPDATE changes no rows but still refreshes the section
        // views below.
        if (v.mode == ParentalControlsRuleDurationPeriodMode.UPDATE) {
            activity.adapter.data.forEach {
                // Rows are matched by traceId only; every matching row is updated, and with no
                // match nothing changes. Only startTime, endTime and effectiveDay are taken over;
                // other fields keep their old values.
                if (it.duration.traceId == v.duration.traceId) {
                    it.duration.startTime = v.duration.startTime
                    it.duration.endTime = v.duration.endTime
                    it.duration.effectiveDay = v.duration.effectiveDay
                }
            }
            activity.adapter.setList(activity.adapter.data)
        }
        activity.updateSectionViews(activity.adapter.data)
    }
}
