package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 预览：section标题
 */
data class ParentalControlsRulePreviewSectionNode(
    val name: String,
    val desc:String = "",
    val childType: ParentalControlsRulePreviewSectionType,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.SECTION,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode(), IParentalControlsRulePreviewNode
