/*
 * Joins a topology device with its green-net record for one row.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse

data class ChildProtectionViewBean(
    val device: TopologyResponse.Device,
    val greenDevice: GreenNetDeviceResponse.GreenNetDevice,
    var isEditMode: Boolean = false, // 是否是编辑模式
    var isChecked: Boolean = false // 编辑模式是否选中
)
