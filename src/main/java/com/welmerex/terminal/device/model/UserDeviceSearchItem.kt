/*
 * Holds one device search-history entry; only historyTime can change after creation.
 */
package com.welmerex.terminal.device.model

data class UserDeviceSearchItem(
    val deviceMac: String,
    val deviceName: String,
    val areaCode: String,
    val deviceModel: String,
    val onlineState: Boolean,
    var historyTime: Long
)
