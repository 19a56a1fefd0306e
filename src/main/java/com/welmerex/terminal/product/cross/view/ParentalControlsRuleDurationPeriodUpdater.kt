/*
 * Applies a result from the period editor to the duration list. CREATE appends a row wrapping the
 * returned duration. UPDATE copies start time, end time and effective days onto each row whose
 * traceId matches. The section summary is refreshed afterwards whatever the mode.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean

class ParentalControlsRuleDurationPeriodUpdater(
    val activity: ParentalControlsRuleDurationActivity
) : Function1<ParentalControlsRuleDurationPeriodViewBean, Unit> {

    override fun invoke(viewBean: ParentalControlsRuleDurationPeriodViewBean) {
        if (viewBean.mode == ParentalControlsRuleDurationPeriodMode.CREATE) {
            val items = activity.adapter.data
            items.add(ParentalControlsRuleDurationItemBean(viewBean.duration))
            // The list is rebound from the adapter's own data after the append.
            activity.adapter.setList(items)
        }

        if (viewBean.mode == ParentalControlsRuleDurationPeriodMode.UPDATE) {
            val items = activity.adapter.data
            // Every row with a matching traceId is updated; if none matches, the list is left
            // unchanged.
            items.forEach {
                if (it.duration.traceId == viewBean.duration.traceId) {
                    it.duration.startTime = viewBean.duration.startTime
                    it.duration.endTime = viewBean.duration.endTime
                    it.duration.effectiveDay = viewBean.duration.effectiveDay
                }
            }
            activity.adapter.setList(activity.adapter.data)
        }

        // Runs for every mode, including one that is neither CREATE nor UPDATE.
        activity.updateDurationSection(activity.adapter.data)
    }
}
