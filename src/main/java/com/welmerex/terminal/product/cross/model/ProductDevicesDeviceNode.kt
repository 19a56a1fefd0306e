/*
 * Tree node pairing a topology device entity with its station state for a BaseNode-based list
 * adapter. It defaults to the Child node type with no children.
 */
package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.art.model.StationState
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * positionType has no default, so every caller must supply it.
 */
class ProductDevicesDeviceNode(
    val entity: ProductTopologyEntity.Device,
    val stationState: StationState,
    override val positionType: ProductDevicesNodePositionType,
    override val nodeType: ProductDevicesNodeType = ProductDevicesNodeType.Child,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), IProductDevicesNode {
}
