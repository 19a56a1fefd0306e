package com.welmerex.terminal.product.cross.parentcontrolv2.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.IParentalControlsRulePreviewNode

/**
 * Node list of the rule preview: section headers with their duration, device and URL rows. The
 * providers are added by whoever builds it (ParentalRuleViewAction kind 4).
 */
class ParentalControlsRulePreviewAdapter(entity: MutableList<BaseNode>?) :
    BaseNodeAdapter(entity) {

    /**
     * The view type is the section type's ordinal; nodes of any other kind get -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is IParentalControlsRulePreviewNode) {
            node.type.ordinal
        } else {
            -1
        }
    }
}
