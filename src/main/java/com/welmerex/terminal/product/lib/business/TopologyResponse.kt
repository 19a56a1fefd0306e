package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import json.DbColumn

/**
 * Mesh拓扑结构信息
 */
data class TopologyResponse(
    @DbColumn("MainRouter")
    var mainRouter: MainRouter? = null,
    @DbColumn("ChildRouter")
    var childRouters: List<ChildRouter>? = null
) : QuickInstallData() {

    /**
     * The main router node of the mesh topology. Every value is kept as a String, including
     * speeds, usage figures and switches, so callers compare text rather than numbers. flightMode,
     * dataRoaming and dataNetEnable have no default, so building this class in Kotlin requires
     * passing them, even if only as null. ledSwitch and lightLevel are the only non-null fields
     * and start as "0". The "ip" key fills wanIp, not lanIp. Connected devices are read from the
     * "MainBaseInfo" key.
     */
    data class MainRouter(
        @DbColumn("Name")
        var name: String? = null,

        @DbColumn("ip")
        var wanIp: String? = null,

        @DbColumn("Mac")
        var mac: String? = null,

        @DbColumn("NetStatus")
        var netState: String? = null,

        @DbColumn("UpSpeed")
        var upSpeed: String? = null,

        @DbColumn("DownSpeed")
        var downSpeed: String? = null,

        @DbColumn("SSID1")
        var wifi24Ssid: String? = null,

        @DbColumn("WiFiStatus1")
        var wifi24State: String? = null,

        @DbColumn("SSID2")
        var wifi58Ssid: String? = null,

        @DbColumn("WiFiStatus2")
        var wifi58State: String? = null,

        @DbColumn("SSID3")
        var wifi58HighSsid: String? = null,

        @DbColumn("WiFiStatus3")
        var wifi58HighState: String? = null,

        @DbColumn("HWVersion")
        var hwVersion: String? = null,

        @DbColumn("FWVersion")
        var fwVersion: String? = null,

        @DbColumn("FWDATA")
        var fwDate: String? = null,

        @DbColumn("DeviceType")
        var deviceType: String? = null,

        @DbColumn("AreaCode")
        var areaCode: String? = null,

        @DbColumn("WanConMode")
        var wanLinkMode: String? = null,

        @DbColumn("ConfiguerStatus")
        var fiLinkState: String? = null,

        @DbColumn("AddressType")
        var addressType: String? = null,

        @DbColumn("cpuusage")
        var cpuUsage: String? = null,

        @DbColumn("ramusage")
        var ramUsage: String? = null,

        @DbColumn("QosAcceleratorEnable")
        var qosAcceleratorEnable: String? = null,

        @DbColumn("QQGameAcceleratorEnable")
        var gameAcceleratorEnable: String? = null,

        @DbColumn("FireWallEnable")
        var fireWallEnable: String? = null,

        @DbColumn("LedSwitch")
        var ledSwitch: String = "0",

        @DbColumn("LedLight")
        var lightLevel: String = "0",

        @DbColumn("NetQuality")
        var netQuality: String? = null,

        @DbColumn("ActiveNum")
        var activeDeviceCount: String? = null,

        @DbColumn("UpTime")
        var upTime: String? = null,

        @DbColumn("WanUptime")
        var wanUptime: String? = null,

        @DbColumn("LinkMode")
        var networkConnectType: String? = null,

        @DbColumn("current_use_wan")
        var currentUseWan: String? = null,          //current_use_wan

        @DbColumn("SIMstate")
        var simState: String? = null,

        @DbColumn("FlightMode")
        var flightMode: String?,

        @DbColumn("DateRoaming")
        var dataRoaming: String?,

        @DbColumn("DataNetEnable")
        var dataNetEnable: String?,

        @DbColumn("SN")
        var sn: String? = null,                 // SN

        @DbColumn("LanIp")
        var lanIp: String? = null,              // LanIp

        @DbColumn("day_limmit_warning")    //流量告警阈值
        var dayTrafficLimit: String? = null,    // day_limmit_warning

        @DbColumn("month_limmit_warning")
        var monthTrafficLimit: String? = null,   // month_limmit_warning


        @DbColumn("SignalLevel")
        var cellularSignalLevel: String? = null,        //蜂窝信号强度

        @DbColumn("IpConnectionType")
        var ipConnectionType: String? = null,    //网络连接类型

        @DbColumn("NetMode")
        var networkMode: String? = null,         //网络类型

        @DbColumn("MeshEnable")
        var meshEnable: String? = null,

        @DbColumn("MeshMode")
        var meshMode: String? = null,

        @DbColumn("MainBaseInfo")
        var devices: List<Device>? = null,

        @DbColumn("MeshInfo")
        var meshInfos: List<BaseMeshInfo>? = null,

        @DbColumn("ParentMacAddress")
        var parentMacAddress: String? = null,

        @DbColumn("ChildInfo")
        var childMacInfos: List<ChildMacInfo>? = null,

        @DbColumn("Wlan0Mac")
        var wlan0mac: String? = null,

        @DbColumn("Wlan1Mac")
        var wlan1mac: String? = null,

        @DbColumn("UplinkType")
        var uplinkType: String? = null,

        @DbColumn("OfflineDevSwitch")
        var offlineDevSwitch: String? = null,

        @DbColumn("IsSupportN79")
        var isSupportN79: String? = null,

        @DbColumn("Percent")
        var percent: String? = null
    ) : IKeepEntity

    /**
     * One satellite router in the topology. Shared fields use the same keys as MainRouter, so both
     * can be filled from the same field names. Its device list comes from "ChildBaseInfo" instead
     * of "MainBaseInfo", and its mesh list is named meshInfoList rather than meshInfos. Being a
     * data class, two instances are equal only when every field matches, including these nested
     * lists.
     */
    data class ChildRouter(
        @DbColumn("RouterDeviceID")
        var routerDeviceID: String? = null,

        @DbColumn("Name")
        var name: String? = null,

        @DbColumn("ip")
        var wanIp: String? = null,

        @DbColumn("Mac")
        var mac: String? = null,

        @DbColumn("NetStatus")
        var netState: String? = null,

        @DbColumn("UpSpeed")
        var upSpeed: String? = null,

        @DbColumn("DownSpeed")
        var downSpeed: String? = null,

        @DbColumn("UpTime")
        var upTime: String? = null,

        @DbColumn("HWVersion")
        var hwVersion: String? = null,

        @DbColumn("FWVersion")
        var fwVersion: String? = null,

        @DbColumn("FWDATA")
        var fwDate: String? = null,

        @DbColumn("DeviceType")
        var deviceType: String? = null,

        @DbColumn("AreaCode")
        var areaCode: String? = null,

        @DbColumn("Wlan0Mac")
        var wlan0Mac: String? = null,

        @DbColumn("Wlan1Mac")
        var wlan1Mac: String? = null,

        @DbColumn("ChildRouterAccessType")
        var childRouterAccessType: String? = null,

        @DbColumn("dbm")
        var dbm: String? = null,

        @DbColumn("MeshEnable")
        var meshEnable: String? = null,

        @DbColumn("MeshMode")
        var meshMode: String? = null,

        @DbColumn("ChildBaseInfo")
        var devices: List<Device>? = null,

        @DbColumn("ParentMacAddress")
        var parentMacAddress: String? = null,

        @DbColumn("ChildInfo")
        var childMacInfos: List<ChildMacInfo>? = null,

        @DbColumn("MeshInfo")
        var meshInfoList: List<BaseMeshInfo>? = null,

        @DbColumn("WanUptime")
        var wanuptime: String? = null

    ) : IKeepEntity

    /**
     * One client device in a router's devices list. This type serves both MainRouter and
     * ChildRouter entries. Flags such as speedLimit and staticDhcpEnable are strings, and the
     * helpers below treat only "1" as on.
     */
    data class Device(
        @DbColumn("ip")
        var ip: String? = null,

        @DbColumn("ipv6")
        var ipv6: String? = null,

        @DbColumn("Mac")
        var mac: String? = null,

        @DbColumn("Name")
        var name: String? = null,

        @DbColumn("ByName")
        var nameAlias: String? = null,

        @DbColumn("UID")
        var uuid: String? = null,

        @DbColumn("DevType")
        var deviceType: String? = null,

        @DbColumn("DevFactory")
        var deviceFactory: String? = null,

        @DbColumn("DevModle")
        var deviceModel: String? = null,

        @DbColumn("OS")
        var os: String? = null,

        @DbColumn("Version")
        var osVersion: String? = null,

        @DbColumn("NetStatus")
        var netState: String? = null,

        @DbColumn("NetMonopoly")
        var netMonopoly: String? = null,

        @DbColumn("AccessEnable")
        var accessEnable: String? = null,

        @DbColumn("AccessType")
        var accessType: String? = null,

        @DbColumn("AccessTime")
        var accessTime: String? = null,

        @DbColumn("UpSpeed")
        var upSpeed: String? = null,

        @DbColumn("DownSpeed")
        var downSpeed: String? = null,

        @DbColumn("SpeedLimit")
        var speedLimit: String? = null,

        @DbColumn("DownLimit")
        var downLimit: String? = null,

        @DbColumn("UpLimit")
        var upLimit: String? = null,

        @DbColumn("GreennetProtectEnable")
        var greenNetEnable: String? = null,

        @DbColumn("StaticDhcpEnable")
        var staticDhcpEnable: String? = null,

        @DbColumn("ParentMacAddress")
        var parentMacAddress: String? = null,

        @DbColumn("dbm")
        var dbm: String? = null,

        @DbColumn("UseWhichWan")
        var useWhichWan: String? = null

    ) : IKeepEntity {

        // True only when speedLimit is exactly "1"; null, "0" or any other text gives false. It is
        // a getter, so it is re-evaluated on every read and follows later assignments to
        // speedLimit.
        val isSpeedLimit get() = "1" == speedLimit

        // Same rule as isSpeedLimit: only the exact string "1" counts as enabled, and null or
        // anything else reads as disabled.
        val isStaticDhcpEnable get() = "1" == staticDhcpEnable
    }
}
