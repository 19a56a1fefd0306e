/*
 * Merges a fresh topology response into the stored topology entity for the current user, then
 * caches the result and inserts it into the database. The main router and child routers are always
 * replaced from the response. Devices are either merged by MAC or replaced wholesale, depending on
 * RxUtils.isRouterModelInArea. For two router types outside RxUtils.isSupportedModel, duplicate
 * MACs are collapsed and devices matching a child router are dropped. On every path, entries with
 * empty or all-zero MACs are removed before saving.
 */
package app.device

import androidx.collection.SimpleArrayMap
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Consumer
import app.device.dao.ProductTopologyDaoImpl

internal class TopologyMergeConsumer(private val topology: TopologyResponse) : Consumer<Any> {
    override fun accept(t: Any) {
        // Throws ClassCastException if the upstream emits anything other than a
        // ProductTopologyEntity.
        val entity = t as ProductTopologyEntity
        entity.main = TopologyMapper.toMainRouterEntity(topology)
        // A cached UserDevice name overrides the router name from the response.
        TopologyStore.currentUser?.let { user ->
            entity.main.name = user.deviceName
        }
        entity.childs.clear()
        entity.childs.addAll(TopologyMapper.toChildRouterEntities(topology))
        // Merge path: every stored device is first marked offline. Entries the response no longer
        // lists therefore stay in the list as offline instead of being removed.
        if (RxUtils.isRouterModelInArea(entity.main.deviceType, entity.main.areaCode)) {
            entity.devices.forEach {
                it.netState = NetState.OFFLINE.value
            }
            val newDevices = TopologyMapper.toDeviceEntities(topology)
            val added = ArrayList<ProductTopologyEntity.Device>()
            newDevices.forEach { device ->
                val existed = entity.devices.find { MacAddressUtils.macAddressEquals(it.mac, device.mac) }
                // Matching uses macAddressEquals. If stored MACs repeat, only the first match is
                // updated. All fields, netState included, are overwritten, which clears the
                // OFFLINE mark for devices seen again.
                if (existed != null) {
                    existed.parentFormatMac = device.parentFormatMac
                    existed.parentRouterNumber = device.parentRouterNumber
                    existed.ip = device.ip
                    existed.ipv6 = device.ipv6
                    existed.mac = device.mac
                    existed.name = device.name
                    existed.nameAlias = device.nameAlias
                    existed.uuid = device.uuid
                    existed.deviceType = device.deviceType
                    existed.deviceFactory = device.deviceFactory
                    existed.deviceModel = device.deviceModel
                    existed.os = device.os
                    existed.osVersion = device.osVersion
                    existed.netState = device.netState
                    existed.netMonopoly = device.netMonopoly
                    existed.accessEnable = device.accessEnable
                    existed.accessType = device.accessType
                    existed.accessTime = device.accessTime
                    existed.upSpeed = device.upSpeed
                    existed.downSpeed = device.downSpeed
                    existed.speedLimit = device.speedLimit
                    existed.downLimit = device.downLimit
                    existed.upLimit = device.upLimit
                    existed.greenNetEnable = device.greenNetEnable
                    existed.staticDhcpEnable = device.staticDhcpEnable
                    existed.dbm = device.dbm
                    existed.useWhichWan = device.useWhichWan
                } else {
                    // Unmatched response devices are collected and appended only after the loop,
                    // so the find above searches only the stored entries.
                    added.add(device)
                }
            }
            if (added.isNotEmpty()) {
                entity.devices.addAll(added)
            }
        } else {
            // Replace path: stored devices are discarded in favour of the response's list.
            entity.devices.clear()
            entity.devices.addAll(TopologyMapper.toDeviceEntities(topology))
        }
        if (!RxUtils.isSupportedModel(
                RxUtils.buildModelKey(
                    entity.main.deviceType,
                    entity.main.areaCode
                )
            )
        ) {
            // Dedupe step, keyed on the exact mac string rather than macAddressEquals.
            if (entity.main.deviceType == ProductType.ROUTER_SR120CC.deviceModelName || entity.main.deviceType == ProductType.ROUTER_SR120C.deviceModelName) {
                val simpleArrayMap = SimpleArrayMap<String?, ProductTopologyEntity.Device>()
                entity.devices.forEach { d ->
                    if (simpleArrayMap.containsKey(d.mac)) {
                        val current = simpleArrayMap[d.mac]!!
                        // A later duplicate replaces the kept one only when its accessEnable is
                        // "0" or its netState is "1". Otherwise the first seen entry stays.
                        // Example: an entry with accessEnable "1" and netState "0", followed by
                        // one with the same MAC and accessEnable "0", keeps the second.
                        val bool = d.accessEnable.equals("0", false) || d.netState.equals("1", false)
                        if (bool) {
                            simpleArrayMap.remove(current.mac)
                            simpleArrayMap.put(d.mac, d)
                        }
                    } else {
                        simpleArrayMap.put(d.mac, d)
                    }
                }
                entity.devices.clear()
                // SimpleArrayMap orders entries by key hash, so the rebuilt list does not keep the
                // original device order.
                for (i in 0 until simpleArrayMap.size()) {
                    val value = simpleArrayMap.valueAt(i)
                    var bool2 = false
                    for (c in entity.childs) {
                        try {
                            val mac = c.mac ?: ""
                            val mac2 = value.mac ?: ""
                            // Both MACs lose their last three characters before comparison. For
                            // example, "AA:BB:CC:DD:EE:F1" and "AA:BB:CC:DD:EE:F2" both become
                            // "AA:BB:CC:DD:EE", so a device differing from a child router only in
                            // its last octet is dropped. A MAC shorter than three characters makes
                            // substring throw, and that child is skipped.
                            val mac2_ = mac2.substring(0, mac2.length - 3)
                            val mac_ = mac.substring(0, mac.length - 3)
                            if (MacAddressUtils.macAddressEquals(mac2_, mac_)) {
                                bool2 = true
                                break
                            }
                        } catch (_: Exception) {
                            // ignore
                        }
                    }
                    if (!bool2) {
                        entity.devices.add(value)
                    }
                }
            }
            entity.devices
        }
        // Applies on every path: entries whose MAC is null, empty or all zeros, written with or
        // without colons, are removed.
        entity.devices.removeIf { it.mac.isNullOrEmpty() || it.mac == "000000000000" || it.mac == "00:00:00:00:00:00" }
        entity.devices
        // The cache is refreshed before the database insert.
        TopologyStore.cacheTopology(entity)
        (TopologyStore.getDatabase() as ProductTopologyDaoImpl).insert(entity)
    }
}
