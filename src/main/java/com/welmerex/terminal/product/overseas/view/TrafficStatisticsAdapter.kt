/*
 * Uses the ordinal of each statistics node's type as its view type, so reordering that enum
 * changes view types; any other node gets -1.
 */
package com.welmerex.terminal.product.overseas.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsItemNode

class TrafficStatisticsAdapter(list: MutableList<BaseNode>? = null) : BaseNodeAdapter(list) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is TrafficStatisticsItemNode) {
            node.type.ordinal
        }
        else {
            -1
        }
    }
}
