/*
 * Marks which of the fragment's weekday beans match a timer's effective days, then refreshes its
 * adapter.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse

/**
 * 选择生效日
 */
class EffectiveDaySelectLambda(
    private val fragment: WifiTimedEffectiveDayFragment
) : (WifiTimerResponse.WifiTimed) -> Unit {
    override fun invoke(items: WifiTimerResponse.WifiTimed) {
        for (item in fragment.beans) {
            // A null effectiveDay deselects every bean.
            item.isSelected = items.effectiveDay?.contains(item.effectiveDay) ?: false
        }
        fragment.mWifiTimedEffectiveDayAdapter.setList(fragment.beans)
    }
}
