/*
 * Converts a topology response into database entities, and stored device entities back into
 * response devices. Nested lists are saved as JSON text, child routers are numbered after sorting
 * with UpTimeComparator(1), and the devices of the main router and of every child router are
 * flattened into one list. For child routers and devices, fallback naming and swapping of up and
 * down speeds depend on the main router's deviceType and areaCode through RxUtils. When the
 * current service is a local sender, toDeviceEntities also writes to PhoneFormatMacStore, so
 * calling it has that side effect.
 */
package app.device

import app.dialog.RxUtils
import app.product.action.ProductServiceCache
import app.util.AppSupportUtils
import com.google.gson.Gson
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import product.state.PhoneFormatMacStore

/**
 * Holds no state of its own; every function builds fresh collections from its argument.
 */
object TopologyMapper {

// Without a name, a router is called by its area prefix plus the last three characters of its MAC.
internal fun fallbackName(deviceName: String?, mac: String?, areaCode: String?): String {
    // A null name and an empty name both take the generated path. For example, mac
    // "AA:BB:CC:DD:EE:F1" gives plainMac "AABBCCDDEEF1" and suffix "EF1", so the result is
    // "FH_EF1", or "CLARO_EF1" when the area code matches CLARO.
    val name = if (deviceName == null || deviceName.isEmpty()) {
        // A null mac leaves the suffix empty, so the name is just the prefix, for example "FH_".
        val plainMac = if (mac != null) mac.replace(":", "", false) else ""
        // A plain MAC shorter than three characters is used whole, so "A1" gives "FH_A1".
        val suffix = if (plainMac.length >= 3) plainMac.substring(plainMac.length - 3) else plainMac
        if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.CLARO)) "CLARO_$suffix" else "FH_$suffix"
    } else deviceName
    return name ?: ""
}

/**
 * Copies each listed field unchanged, and speeds are not swapped here, so they come back in the
 * orientation they were stored in. The parent MAC and parent router number are not carried over.
 */
internal fun toDeviceResponse(deviceEntity: ProductTopologyEntity.Device): TopologyResponse.Device {
    val it = deviceEntity
    return TopologyResponse.Device(
        ip = it.ip, ipv6 = it.ipv6, mac = it.mac, name = it.name, nameAlias = it.nameAlias,
        uuid = it.uuid, deviceType = it.deviceType, deviceFactory = it.deviceFactory,
        deviceModel = it.deviceModel, os = it.os, osVersion = it.osVersion, netState = it.netState,
        netMonopoly = it.netMonopoly, accessEnable = it.accessEnable, accessType = it.accessType,
        accessTime = it.accessTime, upSpeed = it.upSpeed, downSpeed = it.downSpeed,
        speedLimit = it.speedLimit, downLimit = it.downLimit, upLimit = it.upLimit,
        greenNetEnable = it.greenNetEnable, staticDhcpEnable = it.staticDhcpEnable, dbm = it.dbm,
        useWhichWan = it.useWhichWan
    )
}

/**
 * Every field is read through mainRouter?., so a response without a main router yields an entity
 * whose plain fields are all null.
 */
internal fun toMainRouterEntity(responseMainRouter: TopologyResponse): ProductTopologyEntity.MainRouter {
    // The main router is checked against its own deviceType and areaCode to decide whether its
    // name is generated. Otherwise the raw name is kept, even when it is null.
    return ProductTopologyEntity.MainRouter(
        name = if (RxUtils.usesFallbackName(
                responseMainRouter.mainRouter?.deviceType,
                responseMainRouter.mainRouter?.areaCode
            )
        ) {
            fallbackName(
                responseMainRouter.mainRouter?.name,
                responseMainRouter.mainRouter?.mac,
                responseMainRouter.mainRouter?.areaCode
            )
        } else {
            responseMainRouter.mainRouter?.name
        },
        wanIp = responseMainRouter.mainRouter?.wanIp,
        mac = responseMainRouter.mainRouter?.mac,
        netState = responseMainRouter.mainRouter?.netState,
        upSpeed = responseMainRouter.mainRouter?.upSpeed,
        downSpeed = responseMainRouter.mainRouter?.downSpeed,
        wifi24Ssid = responseMainRouter.mainRouter?.wifi24Ssid,
        wifi24State = responseMainRouter.mainRouter?.wifi24State,
        wifi58Ssid = responseMainRouter.mainRouter?.wifi58Ssid,
        wifi58State = responseMainRouter.mainRouter?.wifi58State,
        wifi58HighSsid = responseMainRouter.mainRouter?.wifi58HighSsid,
        wifi58HighState = responseMainRouter.mainRouter?.wifi58HighState,
        hwVersion = responseMainRouter.mainRouter?.hwVersion,
        fwVersion = responseMainRouter.mainRouter?.fwVersion,
        fwDate = responseMainRouter.mainRouter?.fwDate,
        deviceType = responseMainRouter.mainRouter?.deviceType,
        areaCode = responseMainRouter.mainRouter?.areaCode,
        wanLinkMode = responseMainRouter.mainRouter?.wanLinkMode,
        fiLinkState = responseMainRouter.mainRouter?.fiLinkState,
        addressType = responseMainRouter.mainRouter?.addressType,
        cpuUsage = responseMainRouter.mainRouter?.cpuUsage,
        ramUsage = responseMainRouter.mainRouter?.ramUsage,
        qosAcceleratorEnable = responseMainRouter.mainRouter?.qosAcceleratorEnable,
        gameAcceleratorEnable = responseMainRouter.mainRouter?.gameAcceleratorEnable,
        fireWallEnable = responseMainRouter.mainRouter?.fireWallEnable,
        ledSwitch = responseMainRouter.mainRouter?.ledSwitch,
        ledLightLevel = responseMainRouter.mainRouter?.lightLevel,
        netQuality = responseMainRouter.mainRouter?.netQuality,
        activeDeviceCount = responseMainRouter.mainRouter?.activeDeviceCount,
        upTime = responseMainRouter.mainRouter?.upTime,
        wanUptime = responseMainRouter.mainRouter?.wanUptime,
        networkConnectType = responseMainRouter.mainRouter?.networkConnectType,
        currentUseWan = responseMainRouter.mainRouter?.currentUseWan,
        simState = responseMainRouter.mainRouter?.simState,
        flightMode = responseMainRouter.mainRouter?.flightMode,
        dataRoaming = responseMainRouter.mainRouter?.dataRoaming,
        dataNetEnable = responseMainRouter.mainRouter?.dataNetEnable,
        sn = responseMainRouter.mainRouter?.sn,
        lanIp = responseMainRouter.mainRouter?.lanIp,
        dayTrafficLimit = responseMainRouter.mainRouter?.dayTrafficLimit,
        monthTrafficLimit = responseMainRouter.mainRouter?.monthTrafficLimit,
        cellularSignalLevel = responseMainRouter.mainRouter?.cellularSignalLevel,
        ipConnectionType = responseMainRouter.mainRouter?.ipConnectionType,
        networkMode = responseMainRouter.mainRouter?.networkMode,
        meshEnable = responseMainRouter.mainRouter?.meshEnable,
        meshMode = responseMainRouter.mainRouter?.meshMode,
        meshInfoList = try {
            // Gson writes a null value as the text "null", so a missing list is stored as that
            // text. A serialization exception stores an empty string instead of aborting the whole
            // mapping.
            Gson().toJson(responseMainRouter.mainRouter?.meshInfos)
        } catch (e: Exception) {
            ""
        },
        childInfoList = try {
            Gson().toJson(responseMainRouter.mainRouter?.childMacInfos)
        } catch (e: Exception) {
            ""
        },
        deviceInfoList = try {
            Gson().toJson(responseMainRouter.mainRouter?.devices)
        } catch (e: Exception) {
            ""
        },
        uplinkType = responseMainRouter.mainRouter?.uplinkType,
        offlineDevSwitch = responseMainRouter.mainRouter?.offlineDevSwitch,
        isSupportN79 = responseMainRouter.mainRouter?.isSupportN79,
        percent = responseMainRouter.mainRouter?.percent
    )
}

internal fun toChildRouterEntities(responseChildRouters: TopologyResponse): ArrayList<ProductTopologyEntity.ChildRouter> {
    val entities = ArrayList<ProductTopologyEntity.ChildRouter>()
    // childNumber is the 1-based position in the uptime-sorted list. toDeviceEntities sorts the
    // same list with the same comparator, and sortedWith is stable, so a device's
    // parentRouterNumber lines up with this number for the same response.
    responseChildRouters.childRouters?.sortedWith(UpTimeComparator(1))?.forEachIndexed { index, childRouter ->
        val childNumber = index + 1
        val mac = childRouter.mac

        // Routers with a null or empty MAC are skipped but still use up their position. If the
        // second of three routers has no MAC, the stored numbers are 1 and 3.
        if (!mac.isNullOrEmpty()) {
            // The main router's type and area decide whether a generated name is used, but the
            // prefix comes from the child router's own areaCode.
            val routerName =
                if (RxUtils.usesFallbackName(
                        responseChildRouters.mainRouter?.deviceType,
                        responseChildRouters.mainRouter?.areaCode
                    )
                ) {
                    fallbackName(
                        childRouter.name,
                        childRouter.mac,
                        childRouter.areaCode
                    )
                } else {
                    childRouter.name
                }
            // When isDownFirst holds, the response's two speed values are stored swapped. A
            // response with downSpeed 500 and upSpeed 20 is stored as upSpeed 500 and downSpeed
            // 20.
            val (upSpeed, downSpeed) = if (RxUtils.isDownFirst(
                    responseChildRouters.mainRouter?.deviceType,
                    responseChildRouters.mainRouter?.areaCode
                )
            ) {
                childRouter.downSpeed to childRouter.upSpeed
            } else {
                childRouter.upSpeed to childRouter.downSpeed
            }
            val devices =
                try {
                    Gson().toJson(childRouter.devices)
                } catch (e: Exception) {
                    ""
                }
            val meshInfoList =
                try {
                    Gson().toJson(childRouter.meshInfoList)
                } catch (e: Exception) {
                    ""
                }
            val childMacInfos =
                try {
                    Gson().toJson(childRouter.childMacInfos)
                } catch (e: Exception) {
                    ""
                }

            // These arguments are positional, so their order has to follow the ChildRouter
            // constructor's parameter order exactly.
            entities.add(
                ProductTopologyEntity.ChildRouter(
                    childRouter.routerDeviceID,
                    childNumber,
                    routerName,
                    childRouter.wanIp,
                    childRouter.mac,
                    childRouter.netState,
                    upSpeed,
                    downSpeed,
                    childRouter.upTime,
                    childRouter.hwVersion,
                    childRouter.fwVersion,
                    childRouter.fwDate,
                    childRouter.deviceType,
                    childRouter.areaCode,
                    childRouter.wlan0Mac,
                    childRouter.wlan1Mac,
                    childRouter.childRouterAccessType,
                    childRouter.dbm,
                    childRouter.meshEnable,
                    childRouter.meshMode,
                    childMacInfos,
                    meshInfoList,
                    childRouter.parentMacAddress,
                    devices
                )
            )

        }
    }
    // Returns an empty list when the response has no child routers.
    return entities
}

internal fun toDeviceEntities(responseDevices: TopologyResponse): ArrayList<ProductTopologyEntity.Device> {
    val entities = ArrayList<ProductTopologyEntity.Device>()
    // Main router devices are added first, so they come before child router devices in the result.
    responseDevices.mainRouter?.devices?.forEach { device ->
        val (upSpeed, downSpeed) = if (RxUtils.isDownFirst(
                responseDevices.mainRouter?.deviceType,
                responseDevices.mainRouter?.areaCode
            )
        ) {
            device.downSpeed to device.upSpeed
        } else {
            device.upSpeed to device.downSpeed
        }

        entities.add(
            ProductTopologyEntity.Device(
                parentFormatMac = responseDevices.mainRouter!!.mac!!,
                ip = device.ip,
                ipv6 = device.ipv6,
                mac = device.mac,
                name = device.name,
                nameAlias = device.nameAlias,
                uuid = device.uuid,
                deviceType = device.deviceType,
                deviceFactory = device.deviceFactory,
                deviceModel = device.deviceModel,
                os = device.os,
                osVersion = device.osVersion,
                netState = device.netState,
                netMonopoly = device.netMonopoly,
                accessEnable = device.accessEnable,
                accessType = device.accessType,
                accessTime = device.accessTime,
                upSpeed = upSpeed,
                downSpeed = downSpeed,
                speedLimit = device.speedLimit,
                downLimit = device.downLimit,
                upLimit = device.upLimit,
                greenNetEnable = device.greenNetEnable,
                staticDhcpEnable = device.staticDhcpEnable,
                dbm = device.dbm,
                useWhichWan = device.useWhichWan
            )
        )
    }
    // Unlike toChildRouterEntities, routers without a MAC are not skipped here. Their devices are
    // still added, with an empty parentFormatMac.
    responseDevices.childRouters?.sortedWith(UpTimeComparator(1))?.forEachIndexed { index, childRouter ->
        val childNumber = index + 1

        // The speed orientation is decided by the main router's type and area, not by the child
        // router that reports the device.
        childRouter.devices?.forEach { device ->
            val (upSpeed, downSpeed) = if (RxUtils.isDownFirst(
                    responseDevices.mainRouter?.deviceType,
                    responseDevices.mainRouter?.areaCode
                )
            ) {
                device.downSpeed to device.upSpeed
            } else {
                device.upSpeed to device.downSpeed
            }

            entities.add(
                ProductTopologyEntity.Device(
                    parentFormatMac = childRouter.mac ?: "",
                    parentRouterNumber = childNumber,
                    ip = device.ip,
                    ipv6 = device.ipv6,
                    mac = device.mac,
                    name = device.name,
                    nameAlias = device.nameAlias,
                    uuid = device.uuid,
                    deviceType = device.deviceType,
                    deviceFactory = device.deviceFactory,
                    deviceModel = device.deviceModel,
                    os = device.os,
                    osVersion = device.osVersion,
                    netState = device.netState,
                    netMonopoly = device.netMonopoly,
                    accessEnable = device.accessEnable,
                    accessType = device.accessType,
                    accessTime = device.accessTime,
                    upSpeed = upSpeed,
                    downSpeed = downSpeed,
                    speedLimit = device.speedLimit,
                    downLimit = device.downLimit,
                    upLimit = device.upLimit,
                    greenNetEnable = device.greenNetEnable,
                    staticDhcpEnable = device.staticDhcpEnable,
                    dbm = device.dbm,
                    useWhichWan = device.useWhichWan
                )
            )
        }
    }

    // Remember this phone's MAC when it shows up among the connected devices.
    if (ProductServiceCache.getCurrentService().isLocalSender) {
        // The search covers devices under both the main router and the child routers.
        if (entities.isNotEmpty()) {
            // When no local address is found, the stored phone MAC is left as it was.
            val localIp = AppSupportUtils.getLocalIpAddress()
            if (!localIp.isNullOrEmpty()) {
                // Only the first device whose ip equals the local address is used. If none
                // matches, the store is not written.
                loop@ for (entity in entities) {
                    if (localIp == entity.ip) {
                        // A matching device with a null mac stores an empty string.
                        PhoneFormatMacStore.phoneWifiModuleMac = entity.mac ?: ""
                        break@loop
                    }
                }
            }
        }
    }
    // The list holds main router devices first, then each child router's devices in uptime-sorted
    // router order.
    return entities
}
}
