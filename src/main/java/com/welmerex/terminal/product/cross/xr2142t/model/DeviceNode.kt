/*
 * Leaf row of a node-tree list, holding one topology device and its DeviceState.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceNode(
    var entity: ProductTopologyEntity.Device,
    var state: DeviceState,
) : BaseNode()
{
    /**
     * Null children mean it never expands.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
