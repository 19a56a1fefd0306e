/*
 * Binds one weekday row of the effective-day picker: the day name goes into tv_name, and the
 * iv_selected mark shows only while the item's isSelected flag is true, so a rebind after a toggle
 * updates it.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationEffectiveDayItemBean

class ParentalControlsRuleDurationEffectiveDayAdapter(
        layoutResId: Int,
        data: MutableList<ParentalControlsRuleDurationEffectiveDayItemBean>)
    : BaseQuickAdapter<ParentalControlsRuleDurationEffectiveDayItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleDurationEffectiveDayItemBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.setVisible(R.id.iv_selected,item.isSelected)
    }
}
