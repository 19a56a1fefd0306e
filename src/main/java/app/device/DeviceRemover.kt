/*
 * Removes every device whose mac matches deviceEntity.mac from a topology, then saves that
 * topology through TopologyStore.
 */
package app.device

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Function

class DeviceRemover(val deviceEntity: TopologyResponse.Device) : Function<ProductTopologyEntity, Unit> {
    override fun apply(topology: ProductTopologyEntity) {
        topology.apply {
            // Non-matching devices are gathered into a new list and written back into devices in
            // place. Every duplicate with the same mac goes, and the list object is kept.
            val remainingDevices = arrayListOf<ProductTopologyEntity.Device>()
            devices.forEach { device ->
                if (!MacAddressUtils.macAddressEquals(device.mac, deviceEntity.mac)) {
                    remainingDevices.add(device)
                }
            }
            devices.clear()
            devices.addAll(remainingDevices)
            TopologyStore.saveEntity(topology)
        }
    }
}
