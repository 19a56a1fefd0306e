/*
 * Binds each ParentalControlsItemBean to one rule row. The row shows the rule name, a formatted
 * count of applied devices, and two flags that appear only when the rule has device filtering or
 * URL filtering. Clicks on the row's content view are passed to setOnItemClick.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsItemBean
import android.view.View

class ParentalControlsAdapter(layoutResId: Int, data: MutableList<ParentalControlsItemBean>?) :
    BaseQuickAdapter<ParentalControlsItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ParentalControlsItemBean) {
        // The listener is set again on every bind. It reads layoutPosition when the click happens,
        // so it reports the row's current place.
        holder.getView<View>(R.id.content).setOnClickListener {
            setOnItemClick(it, holder.layoutPosition)
        }
        val rule = item.rule
        // A null name shows as empty text, and a null device list counts as 0.
        holder.setText(R.id.tv_rule_name, rule.name ?: "")
        holder.setText(
            R.id.tv_rule_device_count,
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_parent_control_rule_apply_device_count, rule.devices?.size ?: 0)
        )
        // setGone hides a flag when its check is false. A rule with neither kind of filtering
        // shows no flags.
        holder.setGone(R.id.tv_rule_flag_device, !rule.isHasDeviceFiltering())
        holder.setGone(R.id.tv_rule_flag_url_filter, !rule.isHadUrlFiltering())
    }
}
