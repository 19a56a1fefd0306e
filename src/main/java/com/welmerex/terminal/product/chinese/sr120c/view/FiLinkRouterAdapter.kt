/*
 * Binds each router entry to one row of the list. The row's horizontal margins depend on how many
 * items the list holds. The icon comes from a product category looked up from the device type. The
 * background reflects selection, and the two text fields show a main or sub prefix before the
 * name, plus access-type text.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.dialog.RxUtils
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkRouterViewBean

class FiLinkRouterAdapter(
    layoutResId: Int,
    data: MutableList<FiLinkRouterViewBean>
) : BaseQuickAdapter<FiLinkRouterViewBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FiLinkRouterViewBean) {
        val root = holder.itemView

        // The cast assumes the row root was inflated into a RecyclerView, and the params are
        // reassigned so the margin change takes effect.
        val lp = root.layoutParams as RecyclerView.LayoutParams
        // A lone row gets equal space on both sides to sit centered. With two or more rows, each
        // keeps only a start margin, so the gap between neighbours comes from the next row's start
        // margin.
        if (data.size == 1) {
            lp.marginStart = CommonUtils.dimensionPixelSize(R.dimen.space_global)
            lp.marginEnd = CommonUtils.dimensionPixelSize(R.dimen.space_global)
            root.layoutParams = lp
        } else {
            lp.marginStart = CommonUtils.dimensionPixelSize(R.dimen.space_global)
            lp.marginEnd = 0
            root.layoutParams = lp
        }

        // The empty string is passed as the lookup's second argument, and the resulting category
        // picks the drawable for the icon.
        val category = RxUtils.getProductCategory(item.deviceType, "")
        holder.setImageResource(R.id.iv_router_icon, app.util.ProductAndUpdateHelpers.productPhoto(category))
        if (item.isSelect) {
            holder.setBackgroundResource(
                R.id.fl_container,
                R.drawable.sr120c_fi_link_router_recycler_item_bg_selected
            )
        } else {
            holder.setBackgroundResource(
                R.id.fl_container,
                R.drawable.shape_round_12_rectangle_alpha_75_47474d
            )
        }

        if (item.isMainRouter) {
            holder.setText(
                R.id.tv_router_name,
                CommonUtils.getString(R.string.product_router_bracket_main) + item.routerName
            )
            // Only a main router with an address type gets the combined work-mode text; a main
            // router without one, and every sub router, get the simpler access-method text.
            if (TextUtils.isEmpty(item.addressType)) {
                holder.setText(R.id.tv_access_type, CommonUtils.getSimpleAccessMethodText(item.accessType))
            } else {
                holder.setText(
                    R.id.tv_access_type,
                    CommonUtils.getNetworkWorkModeText(item.accessType, item.addressType)
                )
            }
        } else {
            holder.setText(
                R.id.tv_router_name,
                CommonUtils.getString(R.string.product_router_bracket_sub) + item.routerName
            )
            holder.setText(R.id.tv_access_type, CommonUtils.getSimpleAccessMethodText(item.accessType))
        }
    }
}
