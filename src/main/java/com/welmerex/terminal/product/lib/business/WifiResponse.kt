package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WifiResponse(
    @O0.b_2("StaCtrl")
    var doubleBand: String? = null,
    @O0.b_2("FastRoaming")
    var fastRoaming: String? = null,
    @O0.b_2("MloCtrl")
    var mloCtrl: String? = null, // Mlo开关
    @O0.b_2("WIFIList")
    var wifis: MutableList<Wifi>? = mutableListOf(),

    @O0.b_2("radio_enable_2")
    var radioEnable2: String? = null,

    @O0.b_2("radio_enable_5")
    var radioEnable5: String? = null
) : QuickInstallData() {
    /**
     * These string flags are on only for "1"; null or any other value reads as off.
     */
    fun isDoubleBandEnable() = "1" == doubleBand

    fun isFastRoaming() = "1" == fastRoaming

    fun isMloCtrl() = "1" == mloCtrl

    /**
     * Setters always write "1" or "0", never null.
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

    data class Wifi(
        @O0.b_2("SSIDIndex")
        var ssidIndex: String? = null,
        @O0.b_2("Enable")
        var enable: String? = null,

        @O0.b_2("SSID")
        var ssid: String? = null,

        @O0.b_2("PWD")
        var password: String? = null,

        @O0.b_2("ENCRYPT")
        var encrypt: String? = null,

        @O0.b_2("Standard")
        var standard: String? = null,

        @O0.b_2("Mode")
        var mode: String? = null,

        @O0.b_2("PowerLevel")
        var powerLevel: String? = null,

        @O0.b_2("Channel")
        var channel: String? = null,

        @O0.b_2("Type")
        var type: String? = null,

        @O0.b_2("Bandwidth")
        var bandwidth: String? = null,

        @O0.b_2("AdvertisementEnable")
        var advertisementEnable: String? = null,

        //波束赋形
        @O0.b_2("Beamforming")
        var beamforming: String? = null,
        @O0.b_2("PermissionProperty")
        var permissionProperty: String? = "1"   //wifi权限属性 0：不可查看  1：可查看
    ) : IKeepEntity {
        fun isBeamForming() = "1" == beamforming

        fun isEnable() = "1" == enable

        /**
         * Only an explicit "0" denies viewing; null or any other value counts as viewable, unlike
         * the flags here that need "1".
         */
        fun isPermissionEnable() = "0" != permissionProperty

        // AdvertisementEnable: 0-隐藏，1-非隐藏
        fun isWifiHide() = "0" == advertisementEnable

        fun setEnable(enable: Boolean) {
            this.enable = if (enable) "1" else "0"
        }

        fun setWifiHide(hide: Boolean) {
            // The field stores visibility, so hiding writes "0" and showing writes "1". isWifiHide
            // is true only for "0", so null reads as shown.
            this.advertisementEnable = if (hide) "0" else "1"
        }
    }
}
