/*
 * Receives the loaded duration bean, copies its effective day into a shared `Ref` box, and then
 * refreshes the activity's duration views.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import kotlin.jvm.internal.Ref

class ParentalControlsEffectiveDayHandler(
    val effectiveDay: Ref.ObjectRef<String>,
    val activity: ParentalControlsRuleDurationPeriodActivity
) : Function1<ParentalControlsRuleDurationPeriodViewBean, Unit> {

    override fun invoke(it: ParentalControlsRuleDurationPeriodViewBean) {
        // Writing through the `ObjectRef` lets the code holding the same box read the new
        // effective day after this call.
        effectiveDay.element = it.duration.effectiveDay
        activity.bindDurationToViews()
    }
}
