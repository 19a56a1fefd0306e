/*
 * Wraps one URL filter from the parental-controls response as a leaf node for the library's
 * node-tree adapter in the rule preview.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

/**
 * Type defaults to URL and childNode defaults to null, so the node has no children; lastNode has
 * no default and must be set by the caller.
 */
data class ParentalControlsRulePreviewUrlFilterNode(
    val urlFilter: ParentalControlsResponseV2.UrlFilter,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.URL,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
): BaseNode(), IParentalControlsRulePreviewNode {
}
