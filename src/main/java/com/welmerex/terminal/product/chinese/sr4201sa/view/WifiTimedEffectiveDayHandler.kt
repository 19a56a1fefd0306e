/*
 * Marks the fragment's effective-day beans from a timer: each bean is selected when its day is in
 * the timer's effectiveDay list, then the adapter is reset with the same bean list.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

/**
 * [WifiTimedEffectiveDayFragment] Initial effective times callback processing.
 */
class WifiTimedEffectiveDayHandler(
    private val fragment: WifiTimedEffectiveDayFragment
) : Function1<WifiTimerResponse.WifiTimed, Unit> {

    override fun invoke(p1: WifiTimerResponse.WifiTimed) {
        val beans: ArrayList<WifiTimedEffectiveDayBean> = fragment.beans
        beans.forEach {
            // A null list clears every selection, as does an empty one, since contains then finds
            // nothing.
            it.isSelected = if (p1.effectiveDay == null) {
                false
            } else {
                p1.effectiveDay?.contains(it.effectiveDay) == true
            }
        }
        // The adapter gets the fragment's own list, now updated in place.
        fragment.adapter.setList(fragment.beans)
    }
}
