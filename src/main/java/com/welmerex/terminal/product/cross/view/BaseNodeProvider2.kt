/*
 * Styles a row of a grouped device list by its place in its group. A subclass calls
 * applyPositionBackground from its own binding, passing a holder and a node that must implement
 * IProductDevicesNode, or the cast throws ClassCastException. The method reads positionType and
 * sets three things: the row root drawable, the inner content drawable and the visibility of the
 * bottom placeholder. Each of the four branches sets all three, so a recycled holder keeps nothing
 * from the position it showed before.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.model.IProductDevicesNode
import com.welmerex.terminal.product.cross.model.ProductDevicesNodePositionType

abstract class BaseNodeProvider2 : BaseNodeProvider() {
    fun applyPositionBackground(helper: BaseViewHolder, item: BaseNode) {
        val node: IProductDevicesNode = item as IProductDevicesNode
        val itemRoot: View = helper.itemView
        // Both views are looked up with getView rather than getViewOrNull, so every subclass row
        // layout must contain product_item_content_view and bottom_placeholder_view, or this call
        // throws instead of skipping them.
        val contentRoot = helper.getView<ViewGroup>(
            com.welmerex.terminal.product.cross.R.id
                .product_item_content_view
        )
        val bottomView: View = helper.getView(
            com.welmerex.terminal.product.cross.R.id
                .bottom_placeholder_view
        )
        // By drawable name, the content corners follow the group shape: all rounded for a lone
        // row, top for the first, bottom for the last, none for a center row. The root is rounded
        // at the bottom only for rows that close a group.
        when (node.positionType) {
            ProductDevicesNodePositionType.OnlyOne -> {
                itemRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_round_bottom_12_rectangle_alpha_60_47474d
                )
                contentRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_round_12_rectangle_alpha_75_47474d
                )
                // The placeholder is visible only under rows that end a group (OnlyOne and Last)
                // and GONE for First and Center, so the gap appears once per group.
                bottomView.visibility = View.VISIBLE
            }

            ProductDevicesNodePositionType.First -> {
                itemRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_rectangle_alpha_60_47474d
                )
                contentRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_round_top_12_rectangle_alpha_75_47474d
                )
                bottomView.visibility = View.GONE
            }

            ProductDevicesNodePositionType.Last -> {
                itemRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_round_bottom_12_rectangle_alpha_60_47474d
                )
                contentRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_round_bottom_12_rectangle_alpha_75_47474d
                )
                bottomView.visibility = View.VISIBLE
            }

            ProductDevicesNodePositionType.Center -> {
                itemRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_rectangle_alpha_60_47474d
                )
                contentRoot.background = AppCompatResources.getDrawable(
                    context,
                    com.welmerex.terminal.product.cross.R.drawable
                        .shape_rectangle_alpha_75_47474d
                )
                bottomView.visibility = View.GONE
            }
        }
    }
}
