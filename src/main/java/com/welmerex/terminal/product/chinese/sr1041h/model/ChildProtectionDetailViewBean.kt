/*
 * Combines a green-net device with one of its timers as a single multi-item list entry.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

data class ChildProtectionDetailViewBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    val greenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer
) : MultiItemEntity {
    /**
     * Always 1, unlike the section entry's 0, so a multi-type adapter can tell timer rows from
     * section rows.
     */
    override val itemType: Int
        get() = 1
}
