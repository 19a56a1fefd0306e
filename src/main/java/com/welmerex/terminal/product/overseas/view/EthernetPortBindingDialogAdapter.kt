/*
 * Binds port items in a selection list. Each row shows the port alias, disabled ports are dimmed,
 * and a check mark appears only for ports that are both enabled and selected. The caller supplies
 * the layout id, and the adapter stores the given items in a new mutable list.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.EthernetPortBindingItemBean

class EthernetPortBindingDialogAdapter(layoutId:Int, data: List<EthernetPortBindingItemBean>) : BaseQuickAdapter<EthernetPortBindingItemBean, BaseViewHolder>(layoutId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: EthernetPortBindingItemBean) {
        val contentView = holder.getView<View>(R.id.ll_item_content)
        val portNameView = holder.getView<TextView>(R.id.tv_ethernet_port_name)
        val resultView = holder.getView<ImageView>(R.id.iv_ethernet_port_selected)
        portNameView.text = item.portAlias
        // Both branches set alpha and visibility, so a recycled row never keeps an earlier item's
        // state. Example: enabled=false and selected=true gives alpha 0.5 and no check mark.
        if (item.enabled) {
            contentView.alpha = 1.0f
            resultView.visibility = if (item.selected) View.VISIBLE else View.GONE
        } else {
            contentView.alpha = 0.5f
            resultView.visibility = View.GONE
        }
    }
}
