/*
 * Expandable node grouping child nodes under a name and state; childNode returns the childNodes
 * list itself, not a copy.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceSectionNode(
    var name: String,
    var state: DeviceState,
    var childNodes: MutableList<BaseNode>
) : BaseExpandNode() {

    override val childNode: MutableList<BaseNode>? get() = childNodes
}
