/*
 * Wraps one device as a leaf row in the rule preview tree, typed DEVICE unless another type is
 * passed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * childNode defaults to null, so the node has no children; lastNode has no default and must be
 * given.
 */
data class ParentalControlsRulePreviewDeviceNode(
    val device: ParentalControlsResponse.Device,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.DEVICE,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
