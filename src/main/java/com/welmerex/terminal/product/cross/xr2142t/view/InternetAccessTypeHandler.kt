/*
 * Applies a loaded topology entity to the internet access type screen. Each call dismisses any
 * loading dialog, but only the first launch preselects an option. Preselection needs the entity's
 * WAN link mode to parse as ROUTER and its address type as DHCP, PPPoE or static. In that case the
 * matching item is checked, currentWanLinkMode takes that type's value, and the title-bar text is
 * set. Any other result leaves every check cleared.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.common.util.AppUtils

class InternetAccessTypeHandler(private val activity: InternetAccessTypeActivity) :
    (ProductTopologyEntity) -> Unit {

    override fun invoke(e: ProductTopologyEntity) {
        activity.loadingDialog?.dismissSafely()

        // Later loads skip this block, so they only close the dialog.
        if (activity.firstLaunch) {
            // Checks are cleared first, so at most one item ends up checked, and none when nothing
            // matches.
            activity.resetChecks()
            when (AppUtils.parseNetworkWorkMode(e.main.wanLinkMode)) {
                ProductNetworkWorkMode.ROUTER -> {
                    when (AppUtils.parseAddressType(e.main.addressType)) {
                        ProductAddressType.DHCP -> {
                            activity.currentWanLinkMode = ProductAddressType.DHCP.type
                            activity.mItemDhcpView.isChecked = true
                            // DHCP sets the right title-bar text to the confirm string, while
                            // PPPoE and static use the next-step string; each case passes false.
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure)
                            )
                        }
                        ProductAddressType.PPPOE -> {
                            activity.currentWanLinkMode = ProductAddressType.PPPOE.type
                            activity.mItemPPPoEView.isChecked = true
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
                        }
                        ProductAddressType.STATIC -> {
                            activity.currentWanLinkMode = ProductAddressType.STATIC.type
                            activity.mItemStaticIpView.isChecked = true
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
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
