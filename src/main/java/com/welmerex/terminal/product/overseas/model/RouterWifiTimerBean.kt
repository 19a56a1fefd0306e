/*
 * Wraps a WifiTimed entry as a multi-type list item, and the timer can be replaced in place.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

data class RouterWifiTimerBean(
    var timerBean: WifiTimerResponse.WifiTimed
) : MultiItemEntity {

    /**
     * Fixed at 1, so the adapter tells it apart from the section beans that return 0.
     */
    override val itemType: Int
        get() = 1
}
