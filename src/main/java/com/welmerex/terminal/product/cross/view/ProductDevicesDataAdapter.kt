/*
 * Builds the list adapter for the product devices screens. It always registers a shared multi-type
 * provider, plus a station or router provider chosen by the segment type. Each row's view type is
 * the ordinal of its node's type, and BaseNodeAdapter uses that value to pick a provider. Rows
 * that are not product device nodes get -1.
 */
package com.welmerex.terminal.product.cross.view

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.cross.model.IProductDevicesNode
import com.welmerex.terminal.product.cross.model.ProductDevicesChildNodeType

class ProductDevicesDataAdapter : BaseNodeAdapter {
    constructor(data: ArrayList<BaseNode>?, segmentType: ProductDevicesChildNodeType) : super(data) {
        addNodeProvider(MultiTypeNodeProvider(4))
        // Other segment types register no second provider.
        when (segmentType) {
            ProductDevicesChildNodeType.Station -> {
                addNodeProvider(ProductDevicesChildProvider())
            }
            ProductDevicesChildNodeType.Router -> {
                addNodeProvider(RouterNodeProvider())
            }
            else -> {
            }
        }
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        if (item is IProductDevicesNode) {
            return item.nodeType.ordinal
        } else return -1
    }
}
