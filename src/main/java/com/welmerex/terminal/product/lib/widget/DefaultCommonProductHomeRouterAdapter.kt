/*
 * Binds rows for child routers in a product home screen. Each row shows the name (or a
 * colon-formatted MAC), an online or offline state, and, when online, the access type, down speed
 * and uptime. Speed views are then hidden for a fixed set of device models, whatever the row's
 * state. A lazily created view model supplies the product category used when formatting speeds.
 */
package com.welmerex.terminal.product.lib.widget

import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.dialog.TerminalUtils
import app.dialog.RxUtils
import app.firmware.NetworkRateFormatter

class DefaultCommonProductHomeRouterAdapter(list: ArrayList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.product_default_product_sub_router_recycler_item,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every list element must be a ChildRouter; any other type throws ClassCastException here.
        item as ProductTopologyEntity.ChildRouter
        // Only the exact string "1" counts as online; null or any other value takes the offline
        // branch.
        if ("1" == item.netState) {
            holder.setText(R.id.tv_router_name, item.name ?: formatMacAddress(item.mac))
            holder.setImageResource(R.id.iv_router_type, R.drawable.device_router_default_simulated)
            val down = NetworkRateFormatter.formatDeviceRate(
                item.downSpeed, item.netState,
                productViewModel.value.getProductCategory()
            )
            holder.setGone(R.id.tv_router_access_type, false)
            holder.setGone(R.id.tv_router_down_speed, false)
            holder.setGone(R.id.iv_router_down_speed, false)
            // The formatter returns two parts, which are shown joined with no separator.
            holder.setText(R.id.tv_router_down_speed, down.first + down.second)
            holder.setText(
                R.id.tv_router_access_type,
                CommonUtils.getSimpleAccessMethodText(item.childRouterAccessType)
            )
            holder.setText(
                R.id.tv_router_join_up_time,
                TerminalUtils.run { item.upTime.formatSecondsPair().mapToString() }
            )
        } else {
            holder.setText(R.id.tv_router_name, item.name ?: formatMacAddress(item.mac))
            holder.setImageResource(R.id.iv_router_type, R.drawable.device_router_default_simulated)
            holder.setGone(R.id.tv_router_access_type, true)
            holder.setGone(R.id.tv_router_down_speed, true)
            holder.setGone(R.id.iv_router_down_speed, true)
            // Only this branch sets the join-time view's visibility; the online branch just
            // rewrites its text.
            holder.setGone(R.id.tv_router_join_up_time, false)
            holder.setText(
                R.id.tv_router_join_up_time,
                CommonUtils.getString(R.string.product_device_state_have_been_offline)
            )
        }

        val routerViews = arrayOf<View?>(
            holder.getViewOrNull(R.id.tv_router_down_speed),
            holder.getViewOrNull(R.id.iv_router_down_speed),
        )

        // Runs after both branches, so for the listed models it overrides the speed views made
        // visible above. The check ignores the item, so every row gets the same result.
        if (
            RxUtils.isModelIn(AbsProductAbsViewModel.getProductType().deviceModelName, 
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3,
            )
        ) {
            for (view in routerViews) {
                view?.visibility = View.GONE
            }
        }
    }

    /**
     * Leaves null as an empty string and any value already containing a colon unchanged.
     */
    private fun formatMacAddress(mac: String?): String {
        if (mac == null) {
            return ""
        }
        if (mac.contains(":")) {
            return mac
        }
        // insert a colon between every two characters, working back from the end
        val builder = StringBuilder(mac)
        // Inserting from the end keeps the lower positions valid. "AABBCCDDEEFF" gets colons at
        // 10, 8, 6, 4 and 2, giving "AA:BB:CC:DD:EE:FF". The odd-length "ABCDE" gets them at 3 and
        // 1, giving "A:BC:DE".
        var index = mac.length - 2
        while (index > 0) {
            builder.insert(index, ":")
            index -= 2
        }
        return builder.toString()
    }

    /**
     * Created on first bind and then reused for every row this adapter binds.
     */
    private val productViewModel = lazy {
        BaseProductPropertyViewModel()
    }
}
