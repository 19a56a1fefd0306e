/*
 * On each accept, it moves the single checked option on the access-type screen to the one fixed by
 * index at construction. It then updates the right bar with the confirm label for DHCP or the
 * next-step label otherwise, passing true where InternetAccessSelector passes false.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 selects DHCP, 1 selects PPPOE, and any other value selects STATIC. currentWanLinkMode
 * is not changed here.
 */
internal class IndexedCallback(private val activity: InternetAccessTypeActivity, private val index: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // index is fixed at construction, so one instance always selects the same option no matter
        // how often it is called.
        when (index) {
            0 -> {
                // Clearing firstLoad stops a later topology load in InternetAccessSelector from
                // overwriting the user's choice.
                activity.firstLoad = false
                // Clears every option before checking one, so only one option stays checked.
                activity.uncheckAll()
                activity.mItemDhcpView.isChecked = true
                InternetAccessTypeActivity.updateRightView(activity, true, com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_sure))
            }

            1 -> {
                // Clears firstLoad for the same reason as the index 0 branch.
                activity.firstLoad = false
                activity.uncheckAll()
                activity.mItemPppoeView.isChecked = true
                InternetAccessTypeActivity.updateRightView(activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                )
            }

            else -> {
                // Any index other than 0 or 1 ends up here, for example 2 or -1.
                activity.firstLoad = false
                activity.uncheckAll()
                activity.mItemStaticIpView.isChecked = true
                InternetAccessTypeActivity.updateRightView(activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
                )
            }
        }
    }
}
