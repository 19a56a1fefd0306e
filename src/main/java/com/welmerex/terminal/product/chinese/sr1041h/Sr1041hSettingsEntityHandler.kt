/*
 * Applies a loaded topology to the settings screen. It sets the internet settings detail from the
 * WAN link mode, then requests the product name and refreshes the upgrade state.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class Sr1041hSettingsEntityHandler(val settingsFragment: Sr1041hProductSettingsFragment) : (Any) -> Unit {

    override fun invoke(param: Any) {
		// Throws if the argument is not a ProductTopologyEntity. Its main part supplies the WAN
		// link mode and address type.
		val topologyEntity = param as ProductTopologyEntity
		val fragment: DefaultCommonProductSettingsFragment = settingsFragment
        fragment.internetSettingsView.setTitleDetail(
			com.bumptech.glide.CommonUtils.getNetworkWorkModeText(topologyEntity.main.wanLinkMode, topologyEntity.main.addressType))
        fragment.viewModel.getProductName { UpdateDispatcher(fragment, 19).invoke(it) }
        fragment.refreshUpgradeState()
    }
}
