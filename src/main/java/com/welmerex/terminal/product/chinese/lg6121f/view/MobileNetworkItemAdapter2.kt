/*
 * Binds a list of key/value beans to rows, showing each bean's key as the row title and its value
 * as the detail text.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MobileNetworkItemBean
import com.welmerex.terminal.widget.widget.MFCommonItemView

class MobileNetworkItemAdapter2(layoutResId: Int, data: MutableList<MobileNetworkItemBean>?) :
        BaseQuickAdapter<MobileNetworkItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MobileNetworkItemBean) {
        // Whatever layout is passed as layoutResId must contain an MFCommonItemView with id
        // common_item_view.
        val commonItemView = holder.getView<MFCommonItemView>(R.id.common_item_view)
        commonItemView.setItemTitle(item.key)
        commonItemView.setTitleDetail(item.value)
    }

}
