/*
 * Lists lock frequency band choices: each row shows the bean's name, and its check icon shows only
 * when isSelected is true.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandItemBean

class LockFrequencyBandAdapter(
    layoutResId: Int,
    data: MutableList<LockFrequencyBandItemBean>?
) :
    BaseQuickAdapter<LockFrequencyBandItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LockFrequencyBandItemBean) {
        holder.setText(R.id.tv_name, item.name)
        // setVisible hides with INVISIBLE rather than GONE, so the icon keeps its space and names
        // stay aligned.
        holder.setVisible(R.id.iv_selected, item.isSelected)
    }
}
