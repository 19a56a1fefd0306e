package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Every value is kept as a raw string and starts as null. ip is the only field without a SerializedName
 * name, so it is not tied to a named column like the others.
 */
data class HgBaseResponse(
        var ip: String? = null,//gateway ip

        @field:SerializedName("Mac")
        var mac: String? = null,

        @field:SerializedName("Name")
        var name: String? = null,

        @field:SerializedName("NetStatus")
        var netState: String? = null,

        @field:SerializedName("UpSpeed")
        var upSpeed: String? = null,

        @field:SerializedName("DownSpeed")
        var downSpeed: String? = null,

        @field:SerializedName("WiFiStatus1")
        var wifi24gState: String? = null, // 2.4G wifi状态

        @field:SerializedName("SSID1")
        var wifi24gSSID: String? = null, // 2.4G wifi名称

        @field:SerializedName("WiFiStatus2")
        var wifi58gState: String? = null, // 5.0G wifi状态

        @field:SerializedName("SSID2")
        var wifi58gSSID: String? = null, // 5.0G wifi名称

        @field:SerializedName("HWVersion")
        var hwVersion: String? = null,

        @field:SerializedName("FWVersion")
        var fwVersion: String? = null,

        @field:SerializedName("FWDATA")
        var fwDate: String? = null,

        @field:SerializedName("UpTime")
        var upTime: String? = null,

        @field:SerializedName("DeviceType")
        var deviceType: String? = null,

        @field:SerializedName("AreaCode")
        var areaCode: String? = null,

        @field:SerializedName("WanLinkMode")
        var wanLinkMode: String? = null,


) : QuickInstallData()
