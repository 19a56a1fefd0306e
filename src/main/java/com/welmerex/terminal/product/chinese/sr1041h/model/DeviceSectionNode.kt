/*
 * Expandable section node that groups child nodes under a name and state.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceSectionNode(
    var name: String,
    var state: DeviceState,
    var childNodes: MutableList<BaseNode>
) : BaseExpandNode() {
    /**
     * Returns childNodes itself, so changing that list changes the section's children.
     */
    override val childNode: MutableList<BaseNode>
        get() = childNodes
}
