package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.node.BaseNode

// 分组节点
data class TrafficStatisticsGroupNode(
    val name: String,
    override val type: TrafficStatisticsItemType = TrafficStatisticsItemType.Group,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), TrafficStatisticsItemNode
