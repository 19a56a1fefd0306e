/*
 * Lists ProductHelpManualUrlBean items, and each row shows only the bean's title in
 * tv_product_title; the row layout and the initial, possibly null, list pass unchanged to
 * BaseQuickAdapter.
 */
package com.welmerex.terminal.user.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean

class ProductHelpManualAdapter(layoutResId: Int, data: MutableList<ProductHelpManualUrlBean>?): BaseQuickAdapter<ProductHelpManualUrlBean, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: ProductHelpManualUrlBean) {
        with(holder) {
            setText(R.id.tv_product_title, item.title)
        }
    }

}
