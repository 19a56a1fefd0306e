package com.welmerex.terminal.product.lib.business

import annotations.DbColumn

data class WifiModeResponse(
    @field:DbColumn(value = "Enable")
    var enable: String? = null,
    @field:DbColumn(value = "SSID")
    var ssid: String? = null,
    @field:DbColumn(value = "PWD")
    var password: String? = null,
    @field:DbColumn(value = "ENCRYPT")
    var encrypt: String? = null,
    @field:DbColumn(value = "PowerLevel")
    var powerLevel: String? = null,
    @field:DbColumn(value = "Channel")
    var channel: String? = null,
    @field:DbColumn(value = "UsedChannel")
    var realChannel: String? = null,
    @field:DbColumn(value = "Bandwidth")
    var bandwidth: String? = null,
    @field:DbColumn(value = "AdvertisementEnable")
    var advertisementEnable: String? = null,
) :QuickInstallData(){

    /**
     * Only the exact string "1" counts as enabled; null, "0" or any other value reads as disabled.
     */
    fun isEnable(): Boolean = "1" == enable

    /**
     * Stores "1" or "0" so the value reads back through isEnable.
     */
    fun setEnable(state: Boolean) {
        this.enable = if (state) "1" else "0"
    }
}
