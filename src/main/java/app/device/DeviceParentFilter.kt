/*
 * Matches a device whose parentFormatMac equals mainMac under MacAddressUtils.macAddressEquals, so
 * ChildRouterRemover can drop every device under a removed router.
 */
package app.device

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceParentFilter(
    val mainMac: String
) : (ProductTopologyEntity.Device) -> Boolean {
    override fun invoke(device: ProductTopologyEntity.Device): Boolean {
        return MacAddressUtils.macAddressEquals(device.parentFormatMac, mainMac)
    }
}
