/*
 * Joins a green-net device with one of its timer entries as list item type 1; both are non-null
 * vals, so changing either needs a new bean.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

/**
 * 儿童防护设备详细信息
 */
data class RouterChildProtectionDetailBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    val greenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
