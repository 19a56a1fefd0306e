/*
 * Wraps a replaceable Wi-Fi timer entry as a multi-type list item.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

data class RouterWifiTimerBean(
    var timerBean: WifiTimerResponse.WifiTimed
): MultiItemEntity {
    /**
     * Type 1 differs from RouterWifiTimerSectionBean's type 0, so an adapter can tell these
     * entries apart.
     */
    override val itemType: Int get() {
        return 1
    }

}
