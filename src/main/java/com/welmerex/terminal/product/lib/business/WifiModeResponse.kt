/*
 * Holds Wi-Fi settings that Gson maps from JSON keys such as "SSID" and "PWD", all as nullable
 * strings, with the on/off flag kept as "1" or "0" and read or set through boolean helpers.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WifiModeResponse(
    @field:SerializedName(value = "Enable")
    var enable: String? = null,
    @field:SerializedName(value = "SSID")
    var ssid: String? = null,
    @field:SerializedName(value = "PWD")
    var password: String? = null,
    @field:SerializedName(value = "ENCRYPT")
    var encrypt: String? = null,
    @field:SerializedName(value = "PowerLevel")
    var powerLevel: String? = null,
    @field:SerializedName(value = "Channel")
    var channel: String? = null,
    @field:SerializedName(value = "UsedChannel")
    var realChannel: String? = null,
    @field:SerializedName(value = "Bandwidth")
    var bandwidth: String? = null,
    @field:SerializedName(value = "AdvertisementEnable")
    var advertisementEnable: String? = null,
) :QuickInstallData(){

    /**
     * Only the exact string "1" counts as enabled, so null, "0" or "true" all read as disabled.
     */
    fun isEnable(): Boolean = "1" == enable

    /**
     * Writes "1" or "0", which isEnable reads back as true or false.
     */
    fun setEnable(state: Boolean) {
        this.enable = if (state) "1" else "0"
    }
}
