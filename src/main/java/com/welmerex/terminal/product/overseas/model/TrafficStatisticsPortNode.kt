/*
 * Expandable port entry for the traffic statistics tree: its type defaults to Port, and its
 * possibly null child nodes are what expanding it reveals.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class TrafficStatisticsPortNode(
    val name: String,
    val childType: TrafficStatisticsItemType,
    override val type: TrafficStatisticsItemType = TrafficStatisticsItemType.Port,
    override val childNode: MutableList<BaseNode>?,
) : BaseExpandNode(), TrafficStatisticsItemNode
