/*
 * Handles a user pick of internet access type. Step 0 checks the DHCP item, step 1 the PPPoE item,
 * and any other value the static IP item. Each branch first sets isEnabled to false, which makes
 * InternetAccessTypeResponseHandler stop overwriting the checked item when a WAN response arrives
 * later. It then clears every checked state and updates the title bar right view, with the confirm
 * string for DHCP and the next-step string for the other two.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

class InternetAccessTypeConsumer(
    private val activity: InternetAccessTypeActivity,
    private val step: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (step) {
            0 -> {
                activity.isEnabled = false
                activity.resetCheckedState()
                activity.mItemDhcpView.isChecked = true
                InternetAccessTypeActivity.updateTitleBarRightView(
                    activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure)
                )
            }

            1 -> {
                activity.isEnabled = false
                activity.resetCheckedState()
                activity.mItemPppoeView.isChecked = true
                InternetAccessTypeActivity.updateTitleBarRightView(
                    activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                )
            }

            else -> {
                activity.isEnabled = false
                activity.resetCheckedState()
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
