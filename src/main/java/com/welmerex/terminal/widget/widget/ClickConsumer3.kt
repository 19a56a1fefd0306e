/*
 * Binds key-value dialog items to recycler rows: each row shows the item's value as its title and
 * shows the selected mark only for a selected item.
 */
package com.welmerex.terminal.widget.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.widget.R

class ClickConsumer3(
    layoutResId: Int,
    data: MutableList<KeyValueSelectedDialogItemBean>
) : BaseQuickAdapter<KeyValueSelectedDialogItemBean, BaseViewHolder>(
    layoutResId,
    data
) {
    override fun convert(holder: BaseViewHolder, item: KeyValueSelectedDialogItemBean) {
        holder.setText(R.id.key_value_title, item.value)
        // setGone with true hides the view, so an item with selected = false gets no mark.
        holder.setGone(R.id.key_value_selected, !item.selected)
    }
}
