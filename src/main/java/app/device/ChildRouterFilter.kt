/*
 * Matches a child router whose mac equals macAddress under MacAddressUtils.macAddressEquals;
 * ChildRouterRemover passes it to removeAll.
 */
package app.device

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ChildRouterFilter(
    val macAddress: String
) : (ProductTopologyEntity.ChildRouter) -> Boolean {
    override fun invoke(child: ProductTopologyEntity.ChildRouter): Boolean {
        return MacAddressUtils.macAddressEquals(child.mac, macAddress)
    }
}
