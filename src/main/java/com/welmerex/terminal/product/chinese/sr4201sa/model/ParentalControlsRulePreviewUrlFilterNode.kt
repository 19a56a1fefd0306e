/*
 * Wraps one URL filter as a leaf row in the rule preview tree, typed URL unless another type is
 * passed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * childNode defaults to null, leaving no children; lastNode must be supplied.
 */
data class ParentalControlsRulePreviewUrlFilterNode(
    val urlFilter: ParentalControlsResponse.UrlFilter,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.URL,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
