/*
 * Holds the mesh topology reply, which Gson fills from JSON through the @SerializedName keys: one
 * MainRouter and a list of ChildRouter entries, each carrying router status as raw strings plus
 * lists of Device, ChildMacInfo and BaseMeshInfo records. Device is the one type that both router
 * kinds share. Numbers, speeds and on/off flags stay as strings. Only Device turns two of its
 * flags into booleans; callers parse the rest. The Kotlin property names often differ from the
 * wire keys, as "ip" becomes wanIp and "ConfiguerStatus" becomes fiLinkState, so the annotation
 * strings must keep exactly the device's spelling, while the properties can be renamed freely.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * Mesh拓扑结构信息
 */
data class TopologyResponse(
    @SerializedName("MainRouter")
    var mainRouter: MainRouter? = null,
    @SerializedName("ChildRouter")
    var childRouters: List<ChildRouter>? = null
) : QuickInstallData() {

    /**
     * State of the main router: WAN and LAN addresses, speeds, Wi-Fi SSIDs and states for three
     * radios (suffixes 1, 2 and 3, mapped to 2.4G, 5.8G and high 5.8G), cellular and SIM fields,
     * traffic warning limits, mesh settings and its attached devices under "MainBaseInfo".
     * flightMode, dataRoaming and dataNetEnable have no defaults, so Kotlin code that builds this
     * class directly must pass all three. ledSwitch and lightLevel are the only non-nullable
     * properties, with a Kotlin default of "0".
     */
    data class MainRouter(
        @SerializedName("Name")
        var name: String? = null,

        @SerializedName("ip")
        var wanIp: String? = null,

        @SerializedName("Mac")
        var mac: String? = null,

        @SerializedName("NetStatus")
        var netState: String? = null,

        @SerializedName("UpSpeed")
        var upSpeed: String? = null,

        @SerializedName("DownSpeed")
        var downSpeed: String? = null,

        @SerializedName("SSID1")
        var wifi24Ssid: String? = null,

        @SerializedName("WiFiStatus1")
        var wifi24State: String? = null,

        @SerializedName("SSID2")
        var wifi58Ssid: String? = null,

        @SerializedName("WiFiStatus2")
        var wifi58State: String? = null,

        @SerializedName("SSID3")
        var wifi58HighSsid: String? = null,

        @SerializedName("WiFiStatus3")
        var wifi58HighState: String? = null,

        @SerializedName("HWVersion")
        var hwVersion: String? = null,

        @SerializedName("FWVersion")
        var fwVersion: String? = null,

        @SerializedName("FWDATA")
        var fwDate: String? = null,

        @SerializedName("DeviceType")
        var deviceType: String? = null,

        @SerializedName("AreaCode")
        var areaCode: String? = null,

        @SerializedName("WanConMode")
        var wanLinkMode: String? = null,

        @SerializedName("ConfiguerStatus")
        var fiLinkState: String? = null,

        @SerializedName("AddressType")
        var addressType: String? = null,

        @SerializedName("cpuusage")
        var cpuUsage: String? = null,

        @SerializedName("ramusage")
        var ramUsage: String? = null,

        @SerializedName("QosAcceleratorEnable")
        var qosAcceleratorEnable: String? = null,

        @SerializedName("QQGameAcceleratorEnable")
        var gameAcceleratorEnable: String? = null,

        @SerializedName("FireWallEnable")
        var fireWallEnable: String? = null,

        @SerializedName("LedSwitch")
        var ledSwitch: String = "0",

        @SerializedName("LedLight")
        var lightLevel: String = "0",

        @SerializedName("NetQuality")
        var netQuality: String? = null,

        @SerializedName("ActiveNum")
        var activeDeviceCount: String? = null,

        @SerializedName("UpTime")
        var upTime: String? = null,

        @SerializedName("WanUptime")
        var wanUptime: String? = null,

        @SerializedName("LinkMode")
        var networkConnectType: String? = null,

        @SerializedName("current_use_wan")
        var currentUseWan: String? = null,          //current_use_wan

        @SerializedName("SIMstate")
        var simState: String? = null,

        @SerializedName("FlightMode")
        var flightMode: String?,

        @SerializedName("DateRoaming")
        var dataRoaming: String?,

        @SerializedName("DataNetEnable")
        var dataNetEnable: String?,

        @SerializedName("SN")
        var sn: String? = null,                 // SN

        @SerializedName("LanIp")
        var lanIp: String? = null,              // LanIp

        @SerializedName("day_limmit_warning")    //流量告警阈值
        var dayTrafficLimit: String? = null,    // day_limmit_warning

        @SerializedName("month_limmit_warning")
        var monthTrafficLimit: String? = null,   // month_limmit_warning


        @SerializedName("SignalLevel")
        var cellularSignalLevel: String? = null,        //蜂窝信号强度

        @SerializedName("IpConnectionType")
        var ipConnectionType: String? = null,    //网络连接类型

        @SerializedName("NetMode")
        var networkMode: String? = null,         //网络类型

        @SerializedName("MeshEnable")
        var meshEnable: String? = null,

        @SerializedName("MeshMode")
        var meshMode: String? = null,

        @SerializedName("MainBaseInfo")
        var devices: List<Device>? = null,

        @SerializedName("MeshInfo")
        var meshInfos: List<BaseMeshInfo>? = null,

        @SerializedName("ParentMacAddress")
        var parentMacAddress: String? = null,

        @SerializedName("ChildInfo")
        var childMacInfos: List<ChildMacInfo>? = null,

        @SerializedName("Wlan0Mac")
        var wlan0mac: String? = null,

        @SerializedName("Wlan1Mac")
        var wlan1mac: String? = null,

        @SerializedName("UplinkType")
        var uplinkType: String? = null,

        @SerializedName("OfflineDevSwitch")
        var offlineDevSwitch: String? = null,

        @SerializedName("IsSupportN79")
        var isSupportN79: String? = null,

        @SerializedName("Percent")
        var percent: String? = null
    ) : IKeepEntity

    /**
     * State of one mesh child router, reported in the response's "ChildRouter" list. It repeats
     * part of MainRouter's fields and adds RouterDeviceID, ChildRouterAccessType and dbm. Its
     * attached devices come under "ChildBaseInfo", not "MainBaseInfo". Several shared keys map to
     * differently cased or named properties than in MainRouter: wlan0Mac against wlan0mac,
     * meshInfoList against meshInfos, wanuptime against wanUptime. Code that handles both router
     * kinds must use each class's own names.
     */
    data class ChildRouter(
        @SerializedName("RouterDeviceID")
        var routerDeviceID: String? = null,

        @SerializedName("Name")
        var name: String? = null,

        @SerializedName("ip")
        var wanIp: String? = null,

        @SerializedName("Mac")
        var mac: String? = null,

        @SerializedName("NetStatus")
        var netState: String? = null,

        @SerializedName("UpSpeed")
        var upSpeed: String? = null,

        @SerializedName("DownSpeed")
        var downSpeed: String? = null,

        @SerializedName("UpTime")
        var upTime: String? = null,

        @SerializedName("HWVersion")
        var hwVersion: String? = null,

        @SerializedName("FWVersion")
        var fwVersion: String? = null,

        @SerializedName("FWDATA")
        var fwDate: String? = null,

        @SerializedName("DeviceType")
        var deviceType: String? = null,

        @SerializedName("AreaCode")
        var areaCode: String? = null,

        @SerializedName("Wlan0Mac")
        var wlan0Mac: String? = null,

        @SerializedName("Wlan1Mac")
        var wlan1Mac: String? = null,

        @SerializedName("ChildRouterAccessType")
        var childRouterAccessType: String? = null,

        @SerializedName("dbm")
        var dbm: String? = null,

        @SerializedName("MeshEnable")
        var meshEnable: String? = null,

        @SerializedName("MeshMode")
        var meshMode: String? = null,

        @SerializedName("ChildBaseInfo")
        var devices: List<Device>? = null,

        @SerializedName("ParentMacAddress")
        var parentMacAddress: String? = null,

        @SerializedName("ChildInfo")
        var childMacInfos: List<ChildMacInfo>? = null,

        @SerializedName("MeshInfo")
        var meshInfoList: List<BaseMeshInfo>? = null,

        @SerializedName("WanUptime")
        var wanuptime: String? = null

    ) : IKeepEntity

    /**
     * One client device attached to a router, used by the devices list of both MainRouter and
     * ChildRouter. It holds addresses, the name and the "ByName" alias, OS and vendor details,
     * access settings, current speeds and limit values, all as unparsed strings.
     */
    data class Device(
        @SerializedName("ip")
        var ip: String? = null,

        @SerializedName("ipv6")
        var ipv6: String? = null,

        @SerializedName("Mac")
        var mac: String? = null,

        @SerializedName("Name")
        var name: String? = null,

        @SerializedName("ByName")
        var nameAlias: String? = null,

        @SerializedName("UID")
        var uuid: String? = null,

        @SerializedName("DevType")
        var deviceType: String? = null,

        @SerializedName("DevFactory")
        var deviceFactory: String? = null,

        @SerializedName("DevModle")
        var deviceModel: String? = null,

        @SerializedName("OS")
        var os: String? = null,

        @SerializedName("Version")
        var osVersion: String? = null,

        @SerializedName("NetStatus")
        var netState: String? = null,

        @SerializedName("NetMonopoly")
        var netMonopoly: String? = null,

        @SerializedName("AccessEnable")
        var accessEnable: String? = null,

        @SerializedName("AccessType")
        var accessType: String? = null,

        @SerializedName("AccessTime")
        var accessTime: String? = null,

        @SerializedName("UpSpeed")
        var upSpeed: String? = null,

        @SerializedName("DownSpeed")
        var downSpeed: String? = null,

        @SerializedName("SpeedLimit")
        var speedLimit: String? = null,

        @SerializedName("DownLimit")
        var downLimit: String? = null,

        @SerializedName("UpLimit")
        var upLimit: String? = null,

        @SerializedName("GreennetProtectEnable")
        var greenNetEnable: String? = null,

        @SerializedName("StaticDhcpEnable")
        var staticDhcpEnable: String? = null,

        @SerializedName("ParentMacAddress")
        var parentMacAddress: String? = null,

        @SerializedName("dbm")
        var dbm: String? = null,

        @SerializedName("UseWhichWan")
        var useWhichWan: String? = null

    ) : IKeepEntity {

        // True only when speedLimit is exactly "1". "0", null, "true" or " 1" all give false,
        // because the literal comes first in an equals check. The value is computed on each read,
        // so it follows later changes to speedLimit. It has no backing field, so Gson does not
        // write it out.
        val isSpeedLimit get() = "1" == speedLimit

        // Same rule as isSpeedLimit applied to staticDhcpEnable: only the exact string "1" counts
        // as enabled, and null or any other text gives false.
        val isStaticDhcpEnable get() = "1" == staticDhcpEnable
    }
}
