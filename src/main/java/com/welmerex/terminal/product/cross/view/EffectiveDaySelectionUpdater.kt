package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean

/**
 * Marks each effective day item as selected when the duration's effective days contain it,
 * then refreshes the list in the ParentalControlsRuleDurationEffectiveDayActivity.
 */
class EffectiveDaySelectionUpdater
    (private val activity:ParentalControlsRuleDurationEffectiveDayActivity)
    : (ParentalControlsRuleDurationPeriodViewBean) -> Unit{
    override fun invoke(_duration: ParentalControlsRuleDurationPeriodViewBean) {
        for (item in activity.dayItems) {
            // A null effective-day list leaves every item unselected, and every item is reset on
            // each call, so no earlier selection survives.
            item.isSelected = _duration.duration.effectiveDay?.contains(item.effectiveDay) ?: false
        }
        activity.adapter.setList(activity.dayItems)
    }
}
