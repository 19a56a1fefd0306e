/*
 * Wraps a GreenNetDevice and an editable name as a MultiItemEntity, so it can sit in a multi-type
 * adapter list.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

data class RouterChildProtectionDetailSectionBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    var name: String
) : MultiItemEntity {

    /**
     * Fixed at 0, the same value RouterWifiTimerSectionBean returns, while RouterWifiTimerBean
     * returns 1.
     */
    override val itemType: Int
        get() = 0
}
