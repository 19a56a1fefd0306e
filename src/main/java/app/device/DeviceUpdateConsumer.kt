/*
 * Replaces one device inside a stored topology with the values from a topology response, leaving
 * every other entry in place and in order. It then refreshes the in-memory cache and writes the
 * changed entity back through the topology DAO. TopologyStore.refreshDevice subscribes it to
 * observeTopology, so it runs for each emitted entity.
 */
package app.device

import app.callbacks2.MacAddressUtils
import app.device.dao.ProductTopologyDaoImpl
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Consumer

internal class DeviceUpdateConsumer(private val device: TopologyResponse.Device) : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException for anything other than a ProductTopologyEntity,
        // which is the type observeTopology emits.
        val entity = t as ProductTopologyEntity
        val newDevices = ArrayList<ProductTopologyEntity.Device>()
        entity.devices.forEach { d ->
            if (MacAddressUtils.macAddressEquals(d.mac, device.mac)) {
                val mainRouter = TopologyStore.mainRouter
                // The rebuilt record's first field is the cached main router's MAC, or empty when
                // no topology has been cached yet. The second field is fixed at 0.
                val mac = mainRouter?.mac ?: ""
                val updated = ProductTopologyEntity.Device(
                    mac, 0,
                    device.ip, device.ipv6, device.mac, device.name, device.nameAlias, device.uuid,
                    device.deviceType, device.deviceFactory, device.deviceModel, device.os, device.osVersion,
                    device.netState, device.netMonopoly, device.accessEnable, device.accessType, device.accessTime,
                    device.upSpeed, device.downSpeed, device.speedLimit, device.downLimit, device.upLimit,
                    device.greenNetEnable, device.staticDhcpEnable, device.dbm, device.useWhichWan
                )
                // Kept from the stored entry rather than taken from the response.
                updated.parentRouterNumber = d.parentRouterNumber
                newDevices.add(updated)
            } else {
                newDevices.add(d)
            }
        }
        // The list is rebuilt instead of edited in place. Every matching entry is replaced,
        // including duplicates, and unmatched ones keep their position.
        entity.devices.clear()
        entity.devices.addAll(newDevices)
        // The cache is refreshed before the database update.
        TopologyStore.cacheTopology(entity)
        (TopologyStore.getDatabase() as ProductTopologyDaoImpl).update(entity)
    }
}
