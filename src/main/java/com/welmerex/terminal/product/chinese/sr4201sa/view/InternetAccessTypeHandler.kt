/*
 * Receives the device topology, closes the loading dialog and, only while firstLoad is true,
 * preselects the WAN access option that matches the device's current address type. Preselection
 * happens only in router mode. Any other work mode or address type leaves every option unchecked
 * after the reset.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.common.util.AppUtils

class InternetAccessTypeHandler(private val activity: InternetAccessTypeActivity) : (ProductTopologyEntity) -> Unit {
    override fun invoke(productTopologyEntity: ProductTopologyEntity) {
        activity.loadingDialog?.dismissSafely()
        // Later deliveries skip the preselection and only dismiss the dialog.
        if (activity.firstLoad) {
            // Clears all options first so exactly one, or none, ends up checked.
            activity.resetCheckedState()
            val networkWorkMode = AppUtils.parseNetworkWorkMode(productTopologyEntity.main.wanLinkMode)
            when (networkWorkMode) {
                ProductNetworkWorkMode.ROUTER -> {
                    // currentWanLinkMode stores the chosen type's value. DHCP gets the confirm
                    // label on the title bar's right view, while PPPoE and static get the
                    // next-step label.
                    val addressType = AppUtils.parseAddressType(productTopologyEntity.main.addressType)
                    when (addressType) {
                        ProductAddressType.DHCP -> {
                            activity.currentWanLinkMode = ProductAddressType.DHCP.type
                            activity.mItemDhcpView.isChecked = true
                            activity.updateTitleBarRightView(false, com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure))
                        }
                        ProductAddressType.PPPOE -> {
                            activity.currentWanLinkMode = ProductAddressType.PPPOE.type
                            activity.mItemPPPoEView.isChecked = true
                            activity.updateTitleBarRightView(false, com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step))
                        }
                        ProductAddressType.STATIC -> {
                            activity.currentWanLinkMode = ProductAddressType.STATIC.type
                            activity.mItemStaticIpView.isChecked = true
                            activity.updateTitleBarRightView(false, com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step))
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
