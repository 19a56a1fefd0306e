/*
 * Heads a rule-preview section and, as a BaseExpandNode, can be expanded or collapsed to show the
 * nodes held in childNode.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childType names the kind of node it holds, while type defaults to SECTION; childNode has no
 * default, so the caller must pass the child list or null.
 */
data class ParentalControlsRulePreviewSectionNode(
    val name: String,
    val desc: String = "",
    val childType: ParentalControlsRulePreviewSectionType,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.SECTION,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>?
): BaseExpandNode(), IParentalControlsRulePreviewNode {
}
