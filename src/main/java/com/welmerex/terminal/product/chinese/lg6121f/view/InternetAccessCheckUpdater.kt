/*
 * Acts as a callback that takes a topology entity and, from its main status, checks the one item
 * on InternetAccessTypeActivity that matches the router's current access mode. It also sets the
 * next-step button label to suit that item. It acts only while activity.isReady is true. The
 * select actions clear that flag as soon as the user taps an item, so topology updates that arrive
 * later no longer replace the user's choice.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.common.util.AppUtils

// Checks the item matching the router's current access type while the page is still showing the initial state.
class InternetAccessCheckUpdater(private val activity: InternetAccessTypeActivity) :
    (ProductTopologyEntity) -> Unit {
    override fun invoke(e: ProductTopologyEntity) {
        val status = e.main
        if (activity.isReady) {
            // resetChecks runs before the match, so an unrecognised network type, a non-router
            // wired mode or a bridged WAN leaves every item unchecked.
            activity.resetChecks()
            when (AppUtils.parseNetworkType(status.networkConnectType)) {
                ProductNetworkType.AutoDhcp -> {
                    activity.mItemAutoDHCPView.isChecked = true
                    // Options that need no further input get the done label. Static IP and PPPoE
                    // get next step, since their dialog codes open a separate form.
                    activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
                }
                ProductNetworkType.AutoCellular -> {
                    activity.mItemAutoCellularView.isChecked = true
                    activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
                }
                ProductNetworkType.Wired -> {
                    // Wired access maps to an item only in router work mode; any other work mode
                    // falls through with nothing checked.
                    when (AppUtils.parseNetworkWorkMode(status.wanLinkMode)) {
                        ProductNetworkWorkMode.ROUTER -> {
                            // A bridged WAN connection checks none of static, PPPoE or DHCP,
                            // whatever the address type says.
                            if (!AppUtils.isBridgedWanMode(status.ipConnectionType))
                                when (AppUtils.parseAddressType(status.addressType)) {
                                    ProductAddressType.STATIC -> {
                                        activity.mItemStaticIpView.isChecked = true
                                        activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                                    }
                                    ProductAddressType.PPPOE -> {
                                        activity.mItemPppoeView.isChecked = true
                                        activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                                    }
                                    ProductAddressType.DHCP -> {
                                        activity.mItemDhcpView.isChecked = true
                                        activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
                                    }
                                    else -> { }
                                }
                        }
                        else -> { }
                    }
                }
                ProductNetworkType.Cellular -> {
                    // This uses the same bridged-WAN rule as the wired branch, so a bridged
                    // cellular link leaves the cellular item unchecked.
                    if (!AppUtils.isBridgedWanMode(status.ipConnectionType)) {
                        activity.mItemCellularView.isChecked = true
                        activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
                    }
                }
                else -> { }
            }
        }
    }
}
