/*
 * Holds one topology device as a single device-list row.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.welmerex.terminal.product.lib.business.TopologyResponse

data class ChildProtectionDeviceListViewBean(
    val device: TopologyResponse.Device
)
