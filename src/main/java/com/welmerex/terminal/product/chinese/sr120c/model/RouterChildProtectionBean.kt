package com.welmerex.terminal.product.chinese.sr120c.model

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse

/**
 * 儿童防护设备信息
 */
data class RouterChildProtectionBean(
    val deviceInfo: TopologyResponse.Device,
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice, // 防护设备信息
    var isChecked: Boolean = false // 该设备是否选中
)
