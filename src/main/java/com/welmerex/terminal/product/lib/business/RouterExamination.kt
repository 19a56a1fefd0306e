/*
 * Gson-mapped router status snapshot covering WiFi, firewall, WAN and power keys, each held as a
 * nullable string; the boolean helpers compare one flag against a fixed code, so null or any
 * unexpected value reads as false.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterExamination(
    @SerializedName("WiFiDevNum")
    var wifiDeviceCount: String? = null,
    @SerializedName("Security")
    var wifiSecurityLevel: String? = null,
    @SerializedName("Channel")
    var wifiChannel: String? = null,
    @SerializedName("Congestion")
    var wifiCongestion: String? = null,

    @SerializedName("FireWallEnable")
    var fireWallEnable: String? = null,
    @SerializedName("FWVersion")
    var fwVersion: String? = null,

    @SerializedName("WanStatus")
    var wanState: String? = null,
    @SerializedName("WanIP")
    var wanIP: String? = null,
    @SerializedName("NetMask")
    var subnetMask: String? = null,

    @SerializedName("PowerLevel")
    var powerLevel: String? = null,
    @SerializedName("NetStatus")
    var netState: String? = null
) : QuickInstallData() {

    fun isFirewallEnable(): Boolean {
        return fireWallEnable == "1"
    }

    fun isWanOk(): Boolean {
        return wanState == "1"
    }

    fun isNetOk(): Boolean {
        return netState == "1"
    }

    /**
     * Unlike the other helpers, success here is "0": only a congestion code of exactly "0" returns
     * true.
     */
    fun isWifiUnimpeded(): Boolean {
        return wifiCongestion == "0"
    }
}
