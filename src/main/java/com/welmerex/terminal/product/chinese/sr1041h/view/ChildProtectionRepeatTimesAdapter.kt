/*
 * Renders the repeat-times choice list: each row shows the option name and shows the check icon
 * only when its isSelected flag is set, so the adapter holds no selection state of its own.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionRepeatTimesViewBean

/**
 * 重复次数列表
 */
class ChildProtectionRepeatTimesAdapter(layoutResId: Int, data: MutableList<ChildProtectionRepeatTimesViewBean>?) :
    BaseQuickAdapter<ChildProtectionRepeatTimesViewBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChildProtectionRepeatTimesViewBean) {
        holder.setText(R.id.tv_repeat_times_name, item.name)
        holder.setVisible(R.id.iv_repeat_times_selected, item.isSelected)
    }
}
