/*
 * Tree node pairing a topology child router with its network state. Like the device node, it
 * defaults to the Child type with no children.
 */
package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * positionType has no default and must always be passed.
 */
class ProductDevicesRouterNode(
    val entity: ProductTopologyEntity.ChildRouter,
    val netState: NetState,
    override val positionType: ProductDevicesNodePositionType,
    override val nodeType: ProductDevicesNodeType = ProductDevicesNodeType.Child,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IProductDevicesNode {
}
