/*
 * Heads one section of the rule preview tree with a title, an optional description and the child
 * nodes under it; BaseExpandNode lets it expand and collapse.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childType records the kind of the children, while type marks this row SECTION; unlike the leaf
 * nodes, childNode must be passed.
 */
data class ParentalControlsRulePreviewSectionNode(
    val name: String,
    val desc: String = "",
    val childType: ParentalControlsRulePreviewSectionType,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.SECTION,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode(), IParentalControlsRulePreviewNode
