/*
 * Marks each day bean of the fragment as selected when its effectiveDay text occurs as a
 * case-sensitive substring of the timer's effectiveDay, then hands the whole list to the adapter.
 * A null effectiveDay clears every selection.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class EffectiveDayApplier(
    @JvmField val fragment: WifiTimedEffectiveDayFragment
) : (WifiTimerResponse.WifiTimed) -> Unit {

    override fun invoke(bean: WifiTimerResponse.WifiTimed) {
        fragment.beans.forEachIndexed { _, it: WifiTimedEffectiveDayBean ->
            it.isSelected = bean.effectiveDay?.contains(it.effectiveDay, ignoreCase = false) == true
        }
        fragment.mWifiTimedEffectiveDayAdapter.setList(fragment.beans)
    }
}
