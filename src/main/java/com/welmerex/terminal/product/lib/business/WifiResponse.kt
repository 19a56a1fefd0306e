/*
 * Models a Wi-Fi settings payload that Gson maps to and from the JSON keys named in the
 * SerializedName annotations, holding device-wide toggles and a list of per-network entries. Flags
 * travel as strings; the helper methods convert them to Booleans when reading, where only "1"
 * means on, and write "1" or "0" when setting.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * The radio_enable_2 and radio_enable_5 values have no Boolean helpers, so callers read their raw
 * strings.
 */
data class WifiResponse(
    @SerializedName("StaCtrl")
    var doubleBand: String? = null,
    @SerializedName("FastRoaming")
    var fastRoaming: String? = null,
    @SerializedName("MloCtrl")
    var mloCtrl: String? = null, // Mlo开关
    @SerializedName("WIFIList")
    var wifis: MutableList<Wifi>? = mutableListOf(),

    @SerializedName("radio_enable_2")
    var radioEnable2: String? = null,

    @SerializedName("radio_enable_5")
    var radioEnable5: String? = null
) : QuickInstallData() {
    /**
     * A null or any value other than "1" reads as false, so a missing key counts as off.
     */
    fun isDoubleBandEnable() = "1" == doubleBand

    fun isFastRoaming() = "1" == fastRoaming

    fun isMloCtrl() = "1" == mloCtrl

    /**
     * Disabling writes "0" rather than null, so the key stays in the serialized JSON once set.
     */
    fun setDoubleBandEnable(enable: Boolean) {
        doubleBand = if (enable) "1" else "0"
    }

    fun setFastRoaming(enable: Boolean) {
        fastRoaming = if (enable) "1" else "0"
    }

    fun setMloCtrl(enable: Boolean) {
        mloCtrl = if (enable) "1" else "0"
    }

    /**
     * One entry of WIFIList, with every attribute kept as the string received.
     */
    data class Wifi(
        @SerializedName("SSIDIndex")
        var ssidIndex: String? = null,
        @SerializedName("Enable")
        var enable: String? = null,

        @SerializedName("SSID")
        var ssid: String? = null,

        @SerializedName("PWD")
        var password: String? = null,

        @SerializedName("ENCRYPT")
        var encrypt: String? = null,

        @SerializedName("Standard")
        var standard: String? = null,

        @SerializedName("Mode")
        var mode: String? = null,

        @SerializedName("PowerLevel")
        var powerLevel: String? = null,

        @SerializedName("Channel")
        var channel: String? = null,

        @SerializedName("Type")
        var type: String? = null,

        @SerializedName("Bandwidth")
        var bandwidth: String? = null,

        @SerializedName("AdvertisementEnable")
        var advertisementEnable: String? = null,

        //波束赋形
        @SerializedName("Beamforming")
        var beamforming: String? = null,
        @SerializedName("PermissionProperty")
        var permissionProperty: String? = "1"   //wifi权限属性 0：不可查看  1：可查看
    ) : IKeepEntity {
        fun isBeamForming() = "1" == beamforming

        fun isEnable() = "1" == enable

        /**
         * This test is inverted: null or any value except "0" counts as viewable, in line with the
         * "1" default.
         */
        fun isPermissionEnable() = "0" != permissionProperty

        // AdvertisementEnable: 0-隐藏，1-非隐藏
        fun isWifiHide() = "0" == advertisementEnable

        fun setEnable(enable: Boolean) {
            this.enable = if (enable) "1" else "0"
        }

        /**
         * The mapping is inverted: hiding writes "0", so setWifiHide(true) makes isWifiHide()
         * return true.
         */
        fun setWifiHide(hide: Boolean) {
            this.advertisementEnable = if (hide) "0" else "1"
        }
    }
}
