/*
 * Tree-node list adapter that maps each node to an item type by its concrete class, so section
 * headers, carrier entries and dividers are told apart.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationDividerNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationSectionNode

class CarrierAggregationAdapter(nodes: MutableList<BaseNode>?) : BaseNodeAdapter(nodes) {

    /**
     * Returns 0 for a section node, 1 for a carrier node and 2 for a divider node. Any other node,
     * such as a plain BaseNode, yields -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when {
            node is CarrierAggregationSectionNode -> 0
            node is CarrierAggregationNode -> 1
            node is CarrierAggregationDividerNode -> 2
            else -> -1
        }
    }

}
