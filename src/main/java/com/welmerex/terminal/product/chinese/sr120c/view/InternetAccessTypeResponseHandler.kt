/*
 * Applies a WAN response from the router to the access type screen. It does nothing unless the
 * view model returns a main router. Otherwise it closes the loading dialog. Only while isEnabled
 * is still true, meaning no pick was made through InternetAccessTypeConsumer, it checks the item
 * that matches the response's address type and records that type in the activity's wanLinkMode.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.common.util.AppUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.WanResponse

class InternetAccessTypeResponseHandler(private val activity: InternetAccessTypeActivity) :
    (WanResponse) -> Unit {
    override fun invoke(response: WanResponse) {
        // A null main router skips everything, including dismissing the loading dialog.
        activity.viewModel.getMainRouter()?.run {
            activity.loadingDialog?.dismissSafely()
            // The dialog is dismissed before this check, so it closes even when the user's own
            // pick is kept.
            if (!activity.isEnabled) {
                return@run
            }
            // Clearing happens before the mode is known. So in a non-router mode, or for an
            // unrecognised address type, every item ends unchecked and the activity's wanLinkMode
            // keeps its old value.
            activity.resetCheckedState()
            // Inside run, wanLinkMode resolves to the main router's property through the receiver,
            // not to the activity field written below.
            when (AppUtils.parseNetworkWorkMode(wanLinkMode)) {
                ProductNetworkWorkMode.ROUTER -> {
                    when (AppUtils.parseAddressType(response.addressType)) {
                        ProductAddressType.DHCP -> {
                            activity.wanLinkMode = ProductAddressType.DHCP.type
                            activity.mItemDhcpView.isChecked = true
                            // Passes false as the second argument, where the user-pick path in
                            // InternetAccessTypeConsumer passes true.
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure)
                            )
                        }

                        ProductAddressType.PPPOE -> {
                            activity.wanLinkMode = ProductAddressType.PPPOE.type
                            activity.mItemPppoeView.isChecked = true
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
                        }

                        ProductAddressType.STATIC -> {
                            activity.wanLinkMode = ProductAddressType.STATIC.type
                            activity.mItemStaticIpView.isChecked = true
                            InternetAccessTypeActivity.updateTitleBarRightView(
                                activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
