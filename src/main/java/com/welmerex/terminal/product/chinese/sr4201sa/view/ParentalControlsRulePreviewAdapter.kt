/*
 * Maps each node to a view type: nodes implementing IParentalControlsRulePreviewNode use the
 * ordinal of their type, and any other node or a null type yields -1.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.chinese.sr4201sa.model.IParentalControlsRulePreviewNode

class ParentalControlsRulePreviewAdapter(list: MutableList<BaseNode>?) :
    BaseNodeAdapter(list) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val type = (data[position] as? IParentalControlsRulePreviewNode)?.type
        return type?.ordinal ?: -1
    }

}
