/*
 * A detail-list row that joins a GreenNet device with its timer record, so one item carries both.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

data class RouterChildProtectionDetailBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    val greenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer
) : MultiItemEntity {
    /**
     * Always 1, so a multi-type adapter sends every instance to the same row layout.
     */
    override val itemType: Int
        get() = 1
}
