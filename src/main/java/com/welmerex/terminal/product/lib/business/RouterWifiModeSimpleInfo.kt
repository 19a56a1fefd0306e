/*
 * Holds one Wi-Fi mode's settings as strings, with two helpers that turn the Enable flag to and
 * from a Boolean.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterWifiModeSimpleInfo(
    // "1" when enabled, "0" when disabled
    @SerializedName("Enable")
    var enable: String? = null,
    @SerializedName("SSID")
    var ssid: String? = null,
    @SerializedName("PWD")
    var password: String? = null,
    @SerializedName("ENCRYPT")
    var encrypt: String? = null,
    @SerializedName("PowerLevel")
    var powerLevel: String? = null,
    @SerializedName("Channel")
    var channel: String? = null,
    @SerializedName("UsedChannel")
    var realChannel: String? = null,
    @SerializedName("Bandwidth")
    var bandwidth: String? = null,
    @SerializedName("AdvertisementEnable")
    var advertisementEnable: String? = null,
) : QuickInstallData() {
    /**
     * Only the exact string "1" counts as enabled; null, "0" or any other value reads as false.
     */
    fun isEnable() = "1" == enable

    /**
     * Writes only "1" or "0", so isEnable returns the same Boolean that was set here.
     */
    fun setEnable(routerEnable: Boolean) {
        this.enable = if (routerEnable) {
            "1"
        } else {
            "0"
        }
    }
}
