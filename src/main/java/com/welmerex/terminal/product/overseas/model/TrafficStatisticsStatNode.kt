/*
 * Leaf entry of the traffic statistics tree that wraps one response Stat; its type defaults to
 * Stat and it has no child nodes by default.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.business.TrafficStatisticsResponse

data class TrafficStatisticsStatNode(
    val stat: TrafficStatisticsResponse.Stat,
    override val type: TrafficStatisticsItemType = TrafficStatisticsItemType.Stat,
    override val childNode: MutableList<BaseNode>? = null,
) : BaseNode(), TrafficStatisticsItemNode
