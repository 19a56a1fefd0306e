/*
 * Leaf row of the carrier aggregation tree, holding a state, a topic and child topics; childNode
 * is null, so nothing expands beneath it.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.chad.library.adapter.base.entity.node.BaseNode

data class CarrierAggregationNode(
    var state: CarrierAggregationState,
    var topic: MobileNetworkItemBean,
    var childTopicList: List<MobileNetworkItemBean>,
) : BaseNode() {

    override val childNode: MutableList<BaseNode>? get() = null
}
