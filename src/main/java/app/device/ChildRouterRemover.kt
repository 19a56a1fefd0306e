/*
 * Drops the child router with the given mac from a topology, renumbers the routers that remain,
 * removes the devices under that router, and saves the result through TopologyStore.
 */
package app.device

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Function

class ChildRouterRemover(
    val mac: String
) : Function<ProductTopologyEntity, Unit> {
    override fun apply(topology: ProductTopologyEntity) {
        topology.childs.removeAll(ChildRouterFilter(mac))
        topology.childs.sortedWith(UpTimeComparator(0)).apply {
            // Child routers are renumbered from 1 in sorted order
            forEachIndexed { ordinal, childRouter ->
                childRouter.routerNumber = ordinal + 1
            }
            // The sorted copy replaces the contents of childs in place, so the topology keeps the
            // same list object. For example, if router 2 of three is removed, the two left become
            // 1 and 2.
            topology.childs.clear()
            topology.childs.addAll(this)
        }
        topology.devices.removeAll(DeviceParentFilter(mac))
        TopologyStore.saveEntity(topology)
    }
}
