/*
 * Binds each weekday row: the day's display name and a tick shown only while the row is selected,
 * so toggling isSelected and notifying that row is enough to update it.
 */
package com.welmerex.terminal.product.cross.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationEffectiveDayItemBean

class ParentalControlsRuleDurationEffectiveDayAdapter(
    layoutResId: Int, data: MutableList<ParentalControlsRuleDurationEffectiveDayItemBean>?
) : BaseQuickAdapter<ParentalControlsRuleDurationEffectiveDayItemBean, BaseViewHolder>(
    layoutResId,
    data
) {

    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleDurationEffectiveDayItemBean) {
        holder.setText(R.id.tv_name, item.name)

        holder.setVisible(R.id.iv_selected, item.isSelected)
    }
}
