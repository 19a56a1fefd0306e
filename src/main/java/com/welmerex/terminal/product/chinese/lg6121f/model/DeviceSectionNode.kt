/*
 * An expandable section node whose childNode returns the mutable childNodes list itself, so edits
 * to that list change its children.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceSectionNode(
    var name: String,
    var state: DeviceState,
    var childNodes: MutableList<BaseNode>,
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> get() = childNodes
}
