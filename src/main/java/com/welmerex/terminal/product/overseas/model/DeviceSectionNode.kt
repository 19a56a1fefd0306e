/*
 * An expandable group header in the device tree, holding a name and a DeviceState.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceSectionNode(var name: String, var state: DeviceState, var childNodes: MutableList<BaseNode>) : BaseExpandNode() {
    /**
     * Returns the childNodes list itself, so changing that list changes this group's children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childNodes
}
