/*
 * Binds DMZ entries to list rows, where each ItemViewBean supplies a wan name and host IP. The
 * editMode flag decides whether a checkbox shows, and each bean's isChoose decides which checkbox
 * image it uses. Rows always inflate one fixed layout, whatever layoutResId is passed in.
 */
package com.welmerex.terminal.product.overseas.view.dmz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R

class ItemRecyclerAdapter(layoutResId: Int, data: MutableList<ItemViewBean>?) :
    BaseQuickAdapter<ItemViewBean, BaseViewHolder>(layoutResId, data) {

    /**
     * This flag is read on every bind, so the owner must refresh the rows after changing it before
     * the checkboxes appear or hide.
     */
    var editMode = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.overseas_dmz_recycler_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: ItemViewBean) {
        // The cast relies on onCreateDefViewHolder returning an ItemViewHolder for every data row.
        val viewHolder = holder as ItemViewHolder
        viewHolder.setText(R.id.wan_name, item.dmzItem.wanName ?: "")
        val index = getItemPosition(item)
        viewHolder.setText(
            R.id.host_ip,
            CommonUtils.getString(R.string.overseas_dmz_host_ip_colon,item.dmzItem.destIP ?: "")
        )
        val checkboxLayout = viewHolder.contentView.findViewById<View>(R.id.checkbox_layout)
        val disabled = viewHolder.contentView.findViewById<View>(R.id.disabled)
        checkboxLayout.isVisible = editMode
        disabled.isVisible = !item.dmzItem.isEnabled
        val icon = if (item.isChoose) {
            CommonUtils.currentFragmentActivity().getDrawable(R.drawable.mf_bg_black_checkbox_checked)
        } else {
            CommonUtils.currentFragmentActivity().getDrawable(R.drawable.mf_bg_black_checkbox_normal)
        }
        viewHolder.setImageDrawable(R.id.check_box, icon)
        // Hides the divider under the final row only; with 3 items, index 2 equals itemCount - 1.
        if (itemCount - 1 == index) {
            viewHolder.setVisible(R.id.bottom_line, false)
        } else {
            viewHolder.setVisible(R.id.bottom_line, true)
        }
    }
}
