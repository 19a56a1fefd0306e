/*
 * Wraps a single topology device record in a data class, giving value equality.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.welmerex.terminal.product.lib.business.TopologyResponse

data class RouterChildProtectionDeviceListBean(
    val deviceInfo: TopologyResponse.Device
)
