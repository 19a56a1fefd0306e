/*
 * Binds child routers into cells whose width depends on how many routers are listed, with a fixed
 * 140dp height. The screen width is read once, when the adapter is constructed, from
 * BaseApplication.currentActivity. That activity must be a FragmentActivity, or the cast throws.
 * Each cell shows the router's name, or a MAC suffix when it has none, plus an icon chosen from
 * its device type.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import java.util.ArrayList

class SearchChildRouterAdapter(data: ArrayList<ProductTopologyEntity.ChildRouter>) :
    BaseQuickAdapter<ProductTopologyEntity.ChildRouter, BaseViewHolder>(
        R.layout.overseas_search_child_router_recycler_item,
        data,
    ) {

    val itemHeight = com.bumptech.glide.CommonUtils.dpToPx(140F)

    /**
     * Index 0 of the real screen size is used as the screen width.
     */
    val screenWidth =
        com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]

    override fun convert(holder: BaseViewHolder, item: ProductTopologyEntity.ChildRouter) {
        val layoutParams =
            holder.getView<LinearLayout>(R.id.ll_content).layoutParams as ViewGroup.MarginLayoutParams

        // Item width depends on how many child routers are listed.
        when (data.size) {
            1 -> {
                layoutParams.width = screenWidth
                layoutParams.height = itemHeight
            }

            2 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }

            3 -> {
                // With three routers, odd layout positions get the full width and even positions
                // get half. Positions 0, 1 and 2 become half, full and half.
                val value = if (holder.layoutPosition % 2 != 0) {
                    screenWidth
                } else {
                    screenWidth / 2
                }
                layoutParams.width = value
                layoutParams.height = itemHeight
            }

            4 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }

            else -> if (data.size >= 5) {
                // With five or more routers, integer division runs first. For example, 1080 / 5 *
                // 2 gives 432, and 1081 gives 432 as well.
                layoutParams.width = screenWidth / 5 * 2
                layoutParams.height = itemHeight
            }
        }

        // Routers without a name are labelled from their MAC address.
        holder.setText(
            R.id.tv_child_router_name,
            if (item.name.isNullOrEmpty()) {
                // isNullOrEmpty treats a null name and an empty name the same way.
                MacAddressUtils.getMacSuffix(item.mac)
            } else {
                item.name
            },
        )

        // The device type maps to a product category, with "" as the second argument. productPhoto
        // then turns that category into the drawable shown as the icon.
        val category = RxUtils.getProductCategory(item.deviceType, "")
        holder.setImageResource(
            R.id.iv_router_home_router_icon,
            app.util.ProductAndUpdateHelpers.productPhoto(category),
        )
    }
}
