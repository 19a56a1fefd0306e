/*
 * Binds port mapping entries to list rows, showing the wan name, a position-based ID and a
 * disabled marker. In edit mode each row also shows a checkbox whose image follows the bean's
 * isChoose. Rows always come from the fixed port mapping item layout, and PortMapping sets
 * editMode and triggers the redraw.
 */
package com.welmerex.terminal.product.overseas.view.portmapping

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
     * Set by PortMapping.toggleEditMode, which then redraws every row.
     */
    var editMode = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.overseas_port_mapping_recycler_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: ItemViewBean) {
        val viewHolder = holder as ItemViewHolder
        viewHolder.setText(R.id.wan_name, item.portMappingItem.wanName ?: "")
        val index = getItemPosition(item)
        // The ID is the 1-based list position, not a stored value: the first row shows "ID: 1",
        // and removing rows renumbers the rest.
        viewHolder.setText(R.id.id, "ID: ${index + 1}")
        val checkboxLayout = viewHolder.view.findViewById<View>(R.id.checkbox_layout)
        val disabled = viewHolder.view.findViewById<View>(R.id.disabled)
        checkboxLayout.isVisible = editMode
        disabled.isVisible = !item.portMappingItem.isEnabled()
        val icon = if (item.isChoose) {
            CommonUtils.currentFragmentActivity().getDrawable(R.drawable.mf_bg_black_checkbox_checked)
        } else {
            CommonUtils.currentFragmentActivity().getDrawable(R.drawable.mf_bg_black_checkbox_normal)
        }
        viewHolder.setImageDrawable(R.id.check_box, icon)

        // Only the last row drops its divider.
        if (itemCount - 1 == index) {
            viewHolder.setVisible(R.id.bottom_line, false)
        } else {
            viewHolder.setVisible(R.id.bottom_line, true)
        }
    }
}
