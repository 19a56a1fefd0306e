/*
 * Binds one toolbox entry per row: icon and name, a faded look for disabled entries, an optional
 * subtitle, a red dot and a numeric badge that is capped at "999+". Subclasses supply only the
 * layout and the data through the constructor.
 */
package com.welmerex.terminal.product.lib.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean

abstract class ProductToolboxAdapter(layoutResId: Int, data: MutableList<ProductToolboxViewBean>?) :
    BaseQuickAdapter<ProductToolboxViewBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ProductToolboxViewBean) {
        holder.setImageResource(R.id.tool_icon, item.icon)
        holder.setText(R.id.tool_name, item.name)

        // Both branches set alpha because row holders are reused, so a faded row would otherwise
        // stay faded when it shows an enabled entry.
        if (item.disabled) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1f
        }
        // 显示副标题
        holder.setGone(R.id.subtitle, item.subtitle.isNullOrEmpty())
        if (!item.subtitle.isNullOrEmpty()) {
            holder.setText(R.id.subtitle, item.subtitle)
        }
        // 显示红点
        holder.setVisible(R.id.v_red_dot, item.showRedDot)
        // 显示徽标
        val showBadge = item.badgeValue > 0
        // setVisible hides the badge and the red dot while keeping their space, whereas the
        // subtitle above collapses fully with setGone. The badge text is written even when the
        // badge is hidden.
        holder.setVisible(R.id.v_badge, showBadge)
        // 徽标超过999时，显示为999+
        if (item.badgeValue > 999) {
            holder.setText(R.id.v_badge, "999+")
        } else {
            holder.setText(R.id.v_badge, item.badgeValue.toString())
        }
    }
}
