/*
 * Maps the topology's WAN link mode to a network work mode and rebuilds the toolbox list from it.
 */
package com.welmerex.terminal.product.cross.xr2142t

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

internal class ToolboxWorkModeLambda(
    private val toolboxFragment: Xr2142tProductToolboxFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val entity = p1 as ProductTopologyEntity
        val wanLinkMode = entity.main.wanLinkMode
        // "0" maps to router, "1" to bridge, "2" to relay; null or any other code falls back to
        // router.
        val workMode = if (wanLinkMode != null) {
            when (wanLinkMode) {
                "0" -> ProductNetworkWorkMode.ROUTER
                "1" -> ProductNetworkWorkMode.BRIDGE
                "2" -> ProductNetworkWorkMode.RELAY
                else -> ProductNetworkWorkMode.ROUTER
            }
        } else {
            ProductNetworkWorkMode.ROUTER
        }
        // This when has no else, so it must cover every work mode value or it will not compile.
        val isBridge = when (workMode) {
            ProductNetworkWorkMode.ROUTER,
            ProductNetworkWorkMode.RELAY -> false
            ProductNetworkWorkMode.BRIDGE -> true
        }
        with(toolboxFragment) {
            // firewallEnabled is true only in bridge mode, e.g. "1" gives BRIDGE and true;
            // buildToolboxItems then receives that flag to build the list.
            firewallEnabled = isBridge
            toolboxAdapter.setList(buildToolboxItems(firewallEnabled))
        }
        return Unit
    }
}
