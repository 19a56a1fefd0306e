/*
 * Expandable section node whose childNode list holds the nodes shown beneath it. Extending
 * BaseExpandNode lets the adapter expand and collapse it.
 */
package com.welmerex.terminal.product.cross.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.art.model.StationState

/**
 * name and usable are mutable, so a section can be renamed or disabled in place. Either state may
 * be null. childNode has no default, so callers pass a list or an explicit null.
 */
class ProductDevicesSectionNode(
    var name: String,
    var usable:Boolean = true,
    val netState: NetState? = null,
    val stationState: StationState? = null,
    override val nodeType: ProductDevicesNodeType = ProductDevicesNodeType.Section,
    override val positionType: ProductDevicesNodePositionType,
    override val childNode: MutableList<BaseNode>?
):BaseExpandNode(),IProductDevicesNode{

}
