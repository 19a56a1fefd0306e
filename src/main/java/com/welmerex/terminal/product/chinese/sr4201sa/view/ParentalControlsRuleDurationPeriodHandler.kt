/*
 * Receives a period from the duration editor and applies it to
 * ParentalControlsRuleDurationActivity's list. CREATE appends a new row and UPDATE copies the
 * times and days onto each row with the same traceId. Both then reset the adapter list and refresh
 * the duration section from it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean

/**
 * [ParentalControlsRuleDurationActivity] period add or modify callback processing.
 */
class ParentalControlsRuleDurationPeriodHandler(
    private val activity: ParentalControlsRuleDurationActivity
) : Function1<ParentalControlsRuleDurationPeriodViewBean, Unit> {

    override fun invoke(p1: ParentalControlsRuleDurationPeriodViewBean) {
        if (p1.mode == ParentalControlsRuleDurationPeriodMode.CREATE) {
            // The adapter's own list is changed in place and passed back to setList so the rows
            // redraw.
            val data = activity.durationAdapter.data
            data.add(ParentalControlsRuleDurationItemBean(p1.duration))
            activity.durationAdapter.setList(data)
        }
        if (p1.mode == ParentalControlsRuleDurationPeriodMode.UPDATE) {
            // Rows are matched by traceId, not position: no match changes nothing and several
            // matches are all updated.
            activity.durationAdapter.data.filter { bean ->
                bean.duration.traceId == p1.duration.traceId
            }.forEach { bean ->
                bean.duration.startTime = p1.duration.startTime
                bean.duration.endTime = p1.duration.endTime
                bean.duration.effectiveDay = p1.duration.effectiveDay
            }
            activity.durationAdapter.setList(activity.durationAdapter.data)
        }
        // Runs for every mode, even one that is neither CREATE nor UPDATE.
        activity.updateDurationSection(activity.durationAdapter.data)
    }
}
