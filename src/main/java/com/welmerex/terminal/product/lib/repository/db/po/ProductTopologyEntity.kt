/*
 * Defines the Room row that caches one user's network topology for a main router. The two key
 * columns identify the row. The main router, its child routers and the attached devices are each
 * held in a single column through the converter named on that field. The nested data classes carry
 * router and device status as nullable strings, and their helper methods turn "1"/"0" flag strings
 * into Booleans. Reading a row returns a whole MainRouter, child list and device list at once.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * The composite key of Username and RouterMainMac allows each user at most one row per main router
 * MAC, so a second row with the same pair clashes on the key.
 */
@Entity(
    tableName = "ProductTopology",
    primaryKeys = [
        "Username",
        "RouterMainMac",
    ]
)
/**
 * Every property has a default, so Room can build the object with the no-argument constructor and
 * then assign each column in turn.
 */
class ProductTopologyEntity {

    @ColumnInfo(name = "Username")
    var username = ""

    @ColumnInfo(name = "RouterMainMac")
    var mainRouterMac = ""

    /**
     * The whole MainRouter object goes into the single MainRouter column, so its properties are
     * not separate table columns.
     */
    @TypeConverters(ProductMainRouterInfoConverter::class)
    @ColumnInfo(name = MAIN_ROUTER)
    var main = MainRouter()

    /**
     * childs and devices are mutable lists that are each stored as one column, so changes to them
     * reach the table only when the entity is written again.
     */
    @TypeConverters(ProductChildRouterInfoConverter::class)
    @ColumnInfo(name = CHILD_ROUTERS)
    var childs = mutableListOf<ChildRouter>()

    @TypeConverters(ProductRouterDeviceInfoConverter::class)
    @ColumnInfo(name = DEVICES)
    var devices = mutableListOf<Device>()

    /**
     * The column names are kept as constants so the annotations and any query text can share one
     * spelling.
     */
    companion object {

        const val MAIN_ROUTER = "MainRouter"

        const val CHILD_ROUTERS = "ChildRouters"

        const val DEVICES = "Devices"
    }

    /**
     * Every status value is a nullable string. The is... helpers compare it with a literal, so
     * null or any other text gives false. For example, carrierAggregationEnable = "true" makes
     * isCarrierAggregation() return false.
     */
    data class MainRouter(
        var name: String? = null,
        var wanIp: String? = null,
        var mac: String? = null,
        var netState: String? = null,
        var upSpeed: String? = null,
        var downSpeed: String? = null,
        var wifi24Ssid: String? = null,
        var wifi24State: String? = null,
        var wifi58Ssid: String? = null,
        var wifi58State: String? = null,
        var wifi58HighSsid: String? = null,
        var wifi58HighState: String? = null,
        var hwVersion: String? = null,
        var fwVersion: String? = null,
        var fwDate: String? = null,
        var deviceType: String? = null,
        var areaCode: String? = null,
        var wanLinkMode: String? = null,
        var fiLinkState: String? = null,
        var addressType: String? = null,
        var cpuUsage: String? = null,
        var ramUsage: String? = null,
        var qosAcceleratorEnable: String? = null,
        var gameAcceleratorEnable: String? = null,
        var fireWallEnable: String? = null,
        var ledSwitch: String? = null,
        var ledLightLevel: String? = null,
        var netQuality: String? = null,
        var activeDeviceCount: String? = null,
        var upTime: String? = null,
        var wanUptime: String? = null,
        var networkConnectType: String? = null,
        var currentUseWan: String? = null,
        var simState: String? = null,
        var flightMode: String? = null,
        var dataRoaming: String? = null,
        var dataNetEnable: String? = null,
        var carrierAggregationEnable: String? = null,
        var sn: String? = null,
        var lanIp: String? = null,
        var dayTrafficLimit: String? = null,
        var monthTrafficLimit: String? = null,
        var cellularSignalLevel: String? = null,
        var ipConnectionType: String? = null,
        var networkMode: String? = null,
        var meshEnable: String? = "1",
        var meshMode: String? = null,
        var meshInfoList: String? = null,
        var childInfoList: String? = null,
        var wlan0mac: String? = null,
        var wlan1mac: String? = null,
        var deviceInfoList: String? = null,
        var uplinkType: String? = null,
        var offlineDevSwitch: String? = null,
        var isSupportN79: String? = null,
        var percent: String? = null,
    ) {


        fun isCarrierAggregation(): Boolean = "1" == carrierAggregationEnable

        fun isDataNetEnable() = "1" == dataNetEnable

        fun isDataRoaming() = "1" == dataRoaming

        fun isFirewall() = "1" == fireWallEnable

        fun isFlightMode() = "1" == flightMode

        fun isGameAccelerator(): Boolean = "1" == gameAcceleratorEnable

        fun isLedSwitch(): Boolean = "1" == ledSwitch

        fun isMainMeshMode(): Boolean = "1" == meshMode

        // meshEnable defaults to "1", so a freshly built MainRouter reports mesh as enabled until
        // the field is overwritten, and only null or another value makes this false.
        fun isMeshEnable() = "1" == meshEnable

        fun isQosAccelerator(): Boolean = "1" == qosAcceleratorEnable

        // Tests for "0", not "1": a fiLinkState of "0" returns true, while "1" or null returns
        // false.
        fun isRestore() = "0" == fiLinkState

        fun isN79Supported(): Boolean = "1" == isSupportN79
    }

    /**
     * routerNumber defaults to -1 when no number has been set, and Device.parentRouterNumber has
     * the same -1 default.
     */
    data class ChildRouter(
        var routerDeviceID: String? = null,
        var routerNumber: Int = -1,
        var name: String? = null,
        var wanIp: String? = null,
        var mac: String? = null,
        var netState: String? = null,
        var upSpeed: String? = null,
        var downSpeed: String? = null,
        var upTime: String? = null,
        var hwVersion: String? = null,
        var fwVersion: String? = null,
        var fwDate: String? = null,
        var deviceType: String? = null,
        var areaCode: String? = null,
        var wlan0Mac: String? = null,
        var wlan1Mac: String? = null,
        var childRouterAccessType: String? = null,
        var dbm: String? = null,
        var meshEnable: String? = null,
        var meshMode: String? = null,
        var childInfoList: String? = null,
        var meshInfoList: String? = null,
        var parentMacAddress: String? = null,
        var deviceInfoList: String? = null,
    )

    /**
     * parentFormatMac is non-null with no default, so a Device can only be built with that value
     * supplied, unlike the other nested classes.
     */
    data class Device(
        var parentFormatMac: String,
        var parentRouterNumber: Int = -1,
        var ip: String? = null,
        var ipv6: String? = null,
        var mac: String? = null,
        var name: String? = null,
        var nameAlias: String? = null,
        var uuid: String? = null,
        var deviceType: String? = null,
        var deviceFactory: String? = null,
        var deviceModel: String? = null,
        var os: String? = null,
        var osVersion: String? = null,
        var netState: String? = null,
        var netMonopoly: String? = null,
        var accessEnable: String? = null,
        var accessType: String? = null,
        var accessTime: String? = null,
        var upSpeed: String? = null,
        var downSpeed: String? = null,
        var speedLimit: String? = null,
        var downLimit: String? = null,
        var upLimit: String? = null,
        var greenNetEnable: String? = null,
        var staticDhcpEnable: String? = null,
        var dbm: String? = null,
        var useWhichWan: String? = null,
    ) {

        // isBlack is true only when accessEnable is exactly "0", so a null accessEnable returns
        // false.
        fun isBlack() = "0" == accessEnable

        // isOnline needs netState to be exactly "1", so both null and "0" read as offline.
        fun isOnline() = "1" == netState

        fun isSpeedLimit(): Boolean = "1" == speedLimit

        fun isStaticDhcpEnable(): Boolean = "1" == staticDhcpEnable
    }
}
