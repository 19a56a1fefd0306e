package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * 预览：URL过滤
 */
data class ParentalControlsRulePreviewUrlFilterNode(
    val urlFilter: ParentalControlsResponse.UrlFilter,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.URL,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
