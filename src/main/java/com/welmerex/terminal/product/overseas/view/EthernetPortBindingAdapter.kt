/*
 * Binds each WAN entry to an MFCommonItemView row. The row title is the WAN name, and the subtitle
 * describes its bound ports as built by the view model.
 */
package com.welmerex.terminal.product.overseas.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.lib.business.EthernetPortBindingResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.EthernetPortBindingViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView

class EthernetPortBindingAdapter(list: ArrayList<EthernetPortBindingResponse.Wan>) :
    BaseQuickAdapter<EthernetPortBindingResponse.Wan, BaseViewHolder>(R.layout.overseas_ethernet_port_binding_recycler_item, list) {

    /**
     * This is the adapter's own lazily created instance. It is separate from the activity's
     * viewModels instance and is used here only to format descriptions.
     */
    val viewModel by lazy {
        EthernetPortBindingViewModel()
    }

    override fun convert(holder: BaseViewHolder, item: EthernetPortBindingResponse.Wan) {
        val description = viewModel.getEthernetPortBindingDescription(item.boundPorts)
        val view = holder.getView<MFCommonItemView>(R.id.item_view_wan)
        // A null WAN name is shown as an empty title.
        view.setItemTitle(item.wanName ?: "")
        view.setSubTitle(description)
    }
}
