/*
 * Expandable group row of the node tree, with a name and DeviceState.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceSectionNode(
    var name: String,
    var state: DeviceState,
    var childNodes: MutableList<BaseNode>
) : BaseExpandNode()
{
    /**
     * Returns childNodes itself, so edits to that list are what the tree sees.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childNodes
}
