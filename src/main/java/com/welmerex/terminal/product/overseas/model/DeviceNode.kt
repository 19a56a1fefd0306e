/*
 * A leaf node in a BaseNode tree list that wraps one topology device.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceNode(var deviceInfoPo: ProductTopologyEntity.Device) : BaseNode() {
    /**
     * Returns null, so this node never has children to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
