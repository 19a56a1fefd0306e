package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles a manual pick: kind 0 is DHCP, 1 is PPPoE, and any other value is static IP. The pick
 * clears firstLaunch, so a later topology result does not overwrite it, and enables the right
 * title (sure for DHCP, next step for the two form screens).
 */
class InternetAccessTypeClickHandler(
    private val activity: InternetAccessTypeActivity,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.firstLaunch = false
        activity.resetChecks()
        when (kind) {
            0 -> {
                activity.mItemDhcpView.isChecked = true
                InternetAccessTypeActivity.updateTitleBarRightView(
                    activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure)
                )
            }

            1 -> {
                activity.mItemPPPoEView.isChecked = true
                InternetAccessTypeActivity.updateTitleBarRightView(
                    activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                )
            }

            else -> {
                activity.mItemStaticIpView.isChecked = true
                InternetAccessTypeActivity.updateTitleBarRightView(
                    activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                )
            }
        }
    }
}
