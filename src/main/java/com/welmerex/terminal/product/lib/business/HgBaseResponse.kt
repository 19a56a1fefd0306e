package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * Every value is kept as a raw string and starts as null. ip is the only field without a DbColumn
 * name, so it is not tied to a named column like the others.
 */
data class HgBaseResponse(
        var ip: String? = null,//gateway ip

        @field:DbColumn("Mac")
        var mac: String? = null,

        @field:DbColumn("Name")
        var name: String? = null,

        @field:DbColumn("NetStatus")
        var netState: String? = null,

        @field:DbColumn("UpSpeed")
        var upSpeed: String? = null,

        @field:DbColumn("DownSpeed")
        var downSpeed: String? = null,

        @field:DbColumn("WiFiStatus1")
        var wifi24gState: String? = null, // 2.4G wifi状态

        @field:DbColumn("SSID1")
        var wifi24gSSID: String? = null, // 2.4G wifi名称

        @field:DbColumn("WiFiStatus2")
        var wifi58gState: String? = null, // 5.0G wifi状态

        @field:DbColumn("SSID2")
        var wifi58gSSID: String? = null, // 5.0G wifi名称

        @field:DbColumn("HWVersion")
        var hwVersion: String? = null,

        @field:DbColumn("FWVersion")
        var fwVersion: String? = null,

        @field:DbColumn("FWDATA")
        var fwDate: String? = null,

        @field:DbColumn("UpTime")
        var upTime: String? = null,

        @field:DbColumn("DeviceType")
        var deviceType: String? = null,

        @field:DbColumn("AreaCode")
        var areaCode: String? = null,

        @field:DbColumn("WanLinkMode")
        var wanLinkMode: String? = null,


) : QuickInstallData()
