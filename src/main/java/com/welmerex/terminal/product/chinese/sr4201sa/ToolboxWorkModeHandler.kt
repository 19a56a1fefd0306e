/*
 * Turns a loaded topology into the toolbox fragment's item list: it maps the WAN link mode string
 * to a work mode, sets three fragment flags from that mode and the mesh state, then rebuilds and
 * replaces the adapter's list.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ToolboxWorkModeHandler(
    val fragment: Sr4201saProductToolboxFragment
) : (ProductTopologyEntity) -> Unit {

    override fun invoke(result: ProductTopologyEntity) {
        // Any value other than 0, 1 or 2 is treated as ROUTER.
        val wanMode = when (result.main.wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER // Default to ROUTER if the mode is unknown
        }
        fragment.isMeshOnly = result.main.isMeshEnable() && !result.main.isMainMeshMode()
        // Use `when` statement to handle different wan modes
        when (wanMode) {
            ProductNetworkWorkMode.ROUTER -> {
                fragment.hasAdvancedFeatures = true
                fragment.isMeshHidden = false
            }

            ProductNetworkWorkMode.BRIDGE -> {
                fragment.hasAdvancedFeatures = false
                fragment.isMeshHidden = false
            }

            ProductNetworkWorkMode.RELAY -> {
                fragment.hasAdvancedFeatures = false
                fragment.isMeshHidden = true
            }

            else -> {}
        }

        // The flags are stored on the fragment before building, so they keep the last topology's
        // values.
        val toolboxItems = fragment.buildToolboxItems(
            fragment.isMeshOnly,
            fragment.hasAdvancedFeatures,
            fragment.isMeshHidden
        )
        fragment.toolboxAdapter.setList(toolboxItems)
    }
}
