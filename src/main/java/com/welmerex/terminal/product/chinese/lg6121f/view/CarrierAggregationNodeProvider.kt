/*
 * Binds one carrier aggregation row in a node-based list: the node's topic key and value fill two
 * text views, and its child topics fill a nested two-column grid. The provider reports item type
 * 1, so the adapter hands it rows whose item type is 1.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationNode

class CarrierAggregationNodeProvider :
    BaseNodeProvider() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.lg6121f_carrier_aggregation_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node of another class reaches this provider, so
        // only CarrierAggregationNode rows may report item type 1.
        val carrierAggregationNode = item as CarrierAggregationNode
        helper.setText(R.id.tv_params_key, carrierAggregationNode.topic.key)
        helper.setText(R.id.tv_params_value, carrierAggregationNode.topic.value)

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view_child_params)
        // Each bind builds a new adapter over a fresh mutable copy of the child topics, so a
        // recycled row never keeps the previous node's children.
        var carrierAggregationChildTopicAdapter =
            MultiTypeAdapter(
                R.layout.lg6121f_carrier_aggregation_child_recycler_item, 0,
                carrierAggregationNode.childTopicList.toMutableList<Any>()
            )
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = carrierAggregationChildTopicAdapter
    }
}
