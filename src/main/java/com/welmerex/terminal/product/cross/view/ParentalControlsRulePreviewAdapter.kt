/*
 * Gives each row a view type: the ordinal of the node's type when the node implements
 * IParentalControlsRulePreviewNode, and -1 for any other node.
 */
package com.welmerex.terminal.product.cross.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.cross.model.IParentalControlsRulePreviewNode

class ParentalControlsRulePreviewAdapter(entity: MutableList<BaseNode>?) :
    BaseNodeAdapter(entity) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is IParentalControlsRulePreviewNode) {
            node.type.ordinal
        } else {
            -1
        }
    }

}
