/*
 * Gson-mapped WiFi settings record that is also Serializable, so it can go through Java
 * serialization as well as JSON; only the Enable flag has typed accessors, which map "1" to true.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouterGameWifiInfo(
    @SerializedName("SSID")
    var ssid: String? = null,
    @SerializedName("PWD")
    var pwd: String? = null,
    @SerializedName("ENCRYPT")
    var encrypt: String? = null,
    @SerializedName("PowerLevel")
    var powerLevel: String? = null,
    @SerializedName("Channel")
    var channel: String? = null,
    @SerializedName("UsedChannel")
    var usedChannel: String? = null,
    @SerializedName("Bandwidth")
    var bandwidth: String? = null,

    @SerializedName("AdvertisementEnable")
    var advertisementEnable: String? = null,
    @SerializedName("Mode")
    var mode: String? = null,
    @SerializedName("Beamforming")
    var beamForming: String? = null,
    @SerializedName("Enable")
    var enable: String? = null
) : QuickInstallData(), Serializable {

    /**
     * A null or any other string, such as "true", reads as disabled.
     */
    fun isEnable(): Boolean {
        return "1" == enable
    }

    /**
     * Disabling writes "0" rather than null, so the Enable key is still emitted, because Gson
     * skips null fields by default.
     */
    fun setEnable(enable: Boolean) {
        this.enable = if (enable) "1" else "0"
    }
}
