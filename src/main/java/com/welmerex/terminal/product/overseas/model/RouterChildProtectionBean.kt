/*
 * Pairs a topology device with its GreenNet record; isChecked, false by default, is the only
 * mutable field.
 */
package com.welmerex.terminal.product.overseas.model

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse

data class RouterChildProtectionBean(
    val deviceInfo: TopologyResponse.Device,
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    var isChecked: Boolean = false
)
