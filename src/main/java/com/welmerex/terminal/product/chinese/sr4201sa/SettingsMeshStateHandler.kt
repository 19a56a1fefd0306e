/*
 * Applies a loaded topology to the settings fragment: it marks whether this router is a mesh
 * child, sets the internet row text and Wi-Fi row visibility, then fetches the name and upgrade
 * state.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class SettingsMeshStateHandler(
    val fragment: Sr4201saProductSettingsFragment
) : (ProductTopologyEntity) -> Unit {

    override fun invoke(result: ProductTopologyEntity) {
        // Example: mesh enabled on a node that is not the main mesh node gives child mode with the
        // mesh label and Wi-Fi hidden; otherwise the WAN mode text shows.
        if (result.main.isMeshEnable() && !result.main.isMainMeshMode()) {
            fragment.childMeshMode = true
            fragment.internetSettingsView.setTitleDetail(
                CommonUtils.getString(fragment, R.string.product_router_mesh_mode)
            )
            fragment.wifiSettingsView.visibility = View.GONE
        } else {
            fragment.childMeshMode = false
            fragment.internetSettingsView.setTitleDetail(
                CommonUtils.getNetworkWorkModeText(
                    result.main.wanLinkMode,
                    result.main.addressType
                )
            )
            fragment.wifiSettingsView.visibility = View.VISIBLE
        }
        // These two calls run on both branches, after childMeshMode is set.
        fragment.viewModel.getProductName(UiEventHandler(fragment, 3))
        fragment.refreshUpgradeState()
    }
}
