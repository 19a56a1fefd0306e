/*
 * Leaf node that wraps one stored topology device for a node-tree adapter.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceNode(var entity: ProductTopologyEntity.Device) : BaseNode() {
    /**
     * Returns null, so this node has no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
