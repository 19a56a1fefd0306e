package com.welmerex.terminal.product.chinese.lg6121f.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceNode(
    // 终端
    var entity: ProductTopologyEntity.Device,
    // 终端状态
    var state: DeviceState,
): BaseNode() {
    // 终端节点没有子节点
    // Returning null makes a terminal a leaf, so nothing opens below it.
    override val childNode: MutableList<BaseNode>? get() = null
}
