package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

data class RouterWifiModeSimpleInfo(
    // "1" when enabled, "0" when disabled
    @DbColumn("Enable")
    var enable: String? = null,
    @DbColumn("SSID")
    var ssid: String? = null,
    @DbColumn("PWD")
    var password: String? = null,
    @DbColumn("ENCRYPT")
    var encrypt: String? = null,
    @DbColumn("PowerLevel")
    var powerLevel: String? = null,
    @DbColumn("Channel")
    var channel: String? = null,
    @DbColumn("UsedChannel")
    var realChannel: String? = null,
    @DbColumn("Bandwidth")
    var bandwidth: String? = null,
    @DbColumn("AdvertisementEnable")
    var advertisementEnable: String? = null,
) : QuickInstallData() {
    /**
     * Only exactly "1" counts as enabled; null or any other value gives false.
     */
    fun isEnable() = "1" == enable

    /**
     * Writes only "1" or "0", so isEnable returns the Boolean passed here.
     */
    fun setEnable(routerEnable: Boolean) {
        this.enable = if (routerEnable) {
            "1"
        } else {
            "0"
        }
    }
}
