package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * 预览：时间段
 */
data class ParentalControlsRulePreviewDurationNode(
    val duration: ParentalControlsResponse.Duration,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.DURATION,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
