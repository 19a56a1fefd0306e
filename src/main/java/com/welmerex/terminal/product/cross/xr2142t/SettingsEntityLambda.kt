/*
 * Applies a topology update to the settings fragment: records in hasTopology whether the device is
 * a non-main mesh node, sets the internet row's detail text, then requests the product name and
 * refreshes upgrade state.
 */
package com.welmerex.terminal.product.cross.xr2142t

import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

internal class SettingsEntityLambda(
    private val settingsFragment: Xr2142tProductSettingsFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val entity = p1 as ProductTopologyEntity
        with(settingsFragment) {
            // Mesh enabled without main mesh mode gives the mesh title; any other combination,
            // such as mesh disabled, shows text derived from wanLinkMode and addressType.
            if (entity.main.isMeshEnable() && !entity.main.isMainMeshMode()) {
                hasTopology = true
                internetSettingsView.setTitleDetail(com.bumptech.glide.CommonUtils.getString(settingsFragment, R.string.product_router_mesh_mode))
            } else {
                hasTopology = false
                internetSettingsView.setTitleDetail(com.bumptech.glide.CommonUtils.getNetworkWorkModeText(entity.main.wanLinkMode, entity.main.addressType))
            }
            viewModel.getProductName(UiEventHandler(settingsFragment, 29))
            refreshUpgradeState()
        }
        return Unit
    }
}
