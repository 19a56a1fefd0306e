/*
 * Expandable section of the carrier aggregation tree with a name and state; childNode returns the
 * childNodes list itself, so edits to that list change the section's children.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class CarrierAggregationSectionNode(
    var name: String,
    var state: CarrierAggregationState,
    var childNodes: MutableList<BaseNode>,
) : BaseExpandNode() {

    override val childNode: MutableList<BaseNode>? get() = childNodes
}
