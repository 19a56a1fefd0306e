/*
 * Wraps one topology device as a leaf node in a BaseNode tree; the null child list marks it as
 * having no children.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceNode(var entity: ProductTopologyEntity.Device) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
