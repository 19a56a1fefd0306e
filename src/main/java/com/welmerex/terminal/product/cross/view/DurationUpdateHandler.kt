/*
 * Copies the duration carried by an emitted view bean into the period activity's mDuration, then
 * calls bindData so the screen shows it.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean

class DurationUpdateHandler(
    private val activity: ParentalControlsRuleDurationPeriodActivity
) : (ParentalControlsRuleDurationPeriodViewBean) -> Unit {
    override operator fun invoke(bean: ParentalControlsRuleDurationPeriodViewBean) {
        val duration = bean.duration
        activity.mDuration = duration
        activity.bindData()
    }
}
