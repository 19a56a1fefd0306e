/*
 * Gives the node adapter a view type per node class, so each kind can bind its own row layout:
 * group nodes 0, router device nodes 1, any other node -1.
 */
package com.welmerex.terminal.product.overseas.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class NodeTypeAdapter(list: MutableList<BaseNode>? = null) : BaseNodeAdapter(list) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is ExpandableGroupNode -> {
                0
            }
            is RouterDeviceNode -> {
                1
            }
            else ->  {
                -1
            }
        }
    }
}
