/*
 * Binds each ParentalControlsItemBean's rule into a list row showing the rule name, the number of
 * devices it applies to, and two feature flags. A row click is passed to BaseQuickAdapter's
 * item-click handling together with the holder's position.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsItemBean

// 家长控制 适配器
class ParentalControlsAdapter(layoutResId: Int, data: MutableList<ParentalControlsItemBean>?) :
    BaseQuickAdapter<ParentalControlsItemBean, BaseViewHolder>(layoutResId, data) {

    /**
     * A flag stays visible only when its feature is enabled and its list has entries. Because ||
     * short-circuits, a disabled feature never reaches the !! on its list.
     */
    override fun convert(holder: BaseViewHolder, item: ParentalControlsItemBean) {
        holder.getView<View>(R.id.content).setOnClickListener {
            // The listener is set again on every bind because holders are recycled. layoutPosition
            // is read when the click happens, not when the row is bound.
            setOnItemClick(it, holder.layoutPosition)
        }

        // A null name is shown as an empty string.
        val rule = item.rule
        //规则名称
        holder.setText(R.id.tv_rule_name, rule.name ?: "")
        // Null devices is shown as a count of 0.
        holder.setText(
            R.id.tv_rule_device_count,
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_parent_control_rule_apply_device_count,
                rule.devices?.size ?: 0
            )
        )

        //时长控制
        holder.setGone(
            R.id.tv_rule_flag_duration,
            !rule.isDurationEnable() || rule.durations!!.isEmpty()
        )

        //网址过滤
        holder.setGone(
            R.id.tv_rule_flag_url_filter,
            !rule.isUrlFilterEnable() || rule.urlFilters!!.isEmpty()
        )

    }
}
