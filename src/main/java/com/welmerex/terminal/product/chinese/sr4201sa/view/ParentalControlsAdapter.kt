/*
 * Binds each ParentalControlsItemBean's rule to one list row and attaches a RowClickListener with
 * code 10 to the row's content view.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsItemBean

/**
 * ParentalControls Adapter
 */

class ParentalControlsAdapter(layoutResId: Int, data: MutableList<ParentalControlsItemBean>?) :
    BaseQuickAdapter<ParentalControlsItemBean, BaseViewHolder>(layoutResId, data) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A null name shows as an empty string and null devices as a count of 0. Each flag is hidden
     * when its feature is off. For example, a rule with 3 devices, duration on and URL filter off
     * shows a count of 3 and only the duration flag.
     */
    override fun convert(holder: BaseViewHolder, item: ParentalControlsItemBean) {
        holder.getView<View>(R.id.content).setOnClickListener(
            com.chad.library.adapter.base.RowClickListener(10, this, holder)
        )

        item.rule.apply r@{
            holder.setText(R.id.tv_rule_name, this.name ?: "")
            holder.setText(
                R.id.tv_rule_device_count,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_parent_control_rule_apply_device_count, this.devices?.size?:0)
            )

            holder.setGone(R.id.tv_rule_flag_duration,!this.isDurationEnable())
            holder.setGone(R.id.tv_rule_flag_url_filter, !this.isUrlFilterEnable())
        }
    }


}
