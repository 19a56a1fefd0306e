/*
 * Renders the stat nodes of the traffic statistics list. Its view type is the ordinal of
 * TrafficStatisticsItemType.Stat, so the node adapter sends nodes of that type here. convert casts
 * each node and fills four text views with received and transmitted byte and packet counts.
 */
package com.welmerex.terminal.product.overseas.view

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsItemType
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsStatNode

class TrafficStatisticsStatProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = TrafficStatisticsItemType.Stat.ordinal

    override val layoutId: Int
        get() = R.layout.overseas_traffic_statistics_stat_recycler_item

    override fun convert(
        holder: BaseViewHolder,
        item: BaseNode,
    ) {
        // Any other node type registered under the Stat ordinal would make this cast throw.
        val node = item as TrafficStatisticsStatNode
        // A null count is shown as empty text, not as "null".
        holder.setText(R.id.tv_received_bytes_value, node.stat.receivedBytes ?: "")
        holder.setText(R.id.tv_received_packets_value, node.stat.receivedPackets ?: "")
        holder.setText(R.id.tv_transmitted_bytes_value, node.stat.transmittedBytes ?: "")
        holder.setText(R.id.tv_transmitted_packets_value, node.stat.transmittedPackets ?: "")
    }
}
