/*
 * Holds a single topology Device and adds no fields or behaviour of its own.
 */
package com.welmerex.terminal.product.overseas.model

import com.welmerex.terminal.product.lib.business.TopologyResponse

data class RouterChildProtectionDeviceListBean(
    val deviceInfo: TopologyResponse.Device
)
