package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.common.util.AppUtils

/**
 * Applies a loaded topology to the access-type screen. The loading dialog is closed on every call,
 * but the selection changes only while firstLoad is set.
 */
internal class InternetAccessSelector(private val activity: InternetAccessTypeActivity) : (ProductTopologyEntity) -> Unit {
    override fun invoke(entity: ProductTopologyEntity) {
        activity.loadingDialog?.dismissSafely()
        if (activity.firstLoad) {
            // 首次加载时，按设备当前的上网方式预选对应选项
            activity.uncheckAll()
            // Only ROUTER mode preselects an option. Any other work mode or address type leaves
            // the selection as uncheckAll cleared it.
            val accessMode = AppUtils.parseNetworkWorkMode(entity.main.wanLinkMode)
            when (accessMode) {
                ProductNetworkWorkMode.ROUTER -> {
                    when (AppUtils.parseAddressType(entity.main.addressType)) {
                        ProductAddressType.DHCP -> {
                            activity.currentWanLinkMode = ProductAddressType.DHCP.type
                            activity.mItemDhcpView.isChecked = true
                            // Passes false here, while IndexedCallback passes true after a user
                            // pick. DHCP shows the "sure" label; PPPOE and STATIC show "next
                            // step".
                            InternetAccessTypeActivity.updateRightView(activity, false, com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure))
                        }
                        ProductAddressType.PPPOE -> {
                            activity.currentWanLinkMode = ProductAddressType.PPPOE.type
                            activity.mItemPppoeView.isChecked = true
                            InternetAccessTypeActivity.updateRightView(activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
                        }
                        ProductAddressType.STATIC -> {
                            // Checks the view before setting currentWanLinkMode, unlike the other
                            // two branches; the end state is the same.
                            activity.mItemStaticIpView.isChecked = true
                            activity.currentWanLinkMode = ProductAddressType.STATIC.type
                            InternetAccessTypeActivity.updateRightView(activity,
                                false,
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                            )
                        }
                        else -> Unit
                    }
                }

                else -> Unit
            }
        }
    }
}
