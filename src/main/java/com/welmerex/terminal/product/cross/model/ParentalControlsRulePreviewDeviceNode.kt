package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * 预览：选择设备
 */
data class ParentalControlsRulePreviewDeviceNode(
    val device: ParentalControlsResponse.Device,
    override val type: ParentalControlsRulePreviewSectionType = ParentalControlsRulePreviewSectionType.DEVICE,
    override val lastNode: Boolean,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IParentalControlsRulePreviewNode
