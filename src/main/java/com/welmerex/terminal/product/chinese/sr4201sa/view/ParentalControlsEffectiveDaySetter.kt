/*
 * Writes a chosen effective day into the shared duration `LiveData`, through a single shared
 * instance.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class ParentalControlsEffectiveDaySetter : Function1<String, Unit> {

    override fun invoke(effectiveDay: String) {
        // Throws if the `LiveData` has no value yet, or if that value is not a
        // `ParentalControlsRuleDurationPeriodViewBean`.
        var viewBean: ParentalControlsRuleDurationPeriodViewBean =
            ParentalControlsViewModel.viewDurationRequestLiveData.value!! as ParentalControlsRuleDurationPeriodViewBean
        viewBean.duration.effectiveDay = effectiveDay
        // Reassigning the same mutated object notifies observers; this assignment must run on the
        // main thread.
        ParentalControlsViewModel.viewDurationRequestLiveData.value = viewBean
    }

    companion object {
        @JvmField
        val instance = ParentalControlsEffectiveDaySetter()
    }
}
