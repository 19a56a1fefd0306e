/*
 * Wraps one duration as a leaf row in the rule preview tree, typed DURATION unless another type is
 * passed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * Only lastNode lacks a default; childNode stays null, so the node has no children.
 */
data class ParentalControlsRulePreviewDurationNode(
    val duration: ParentalControlsResponse.Duration,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.DURATION,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
