/*
 * Binds TopologyNode values to the tree view library's holders. onCreateViewHolder inflates the
 * root layout for a node whose state is 2 and the ordinary node layout otherwise, and
 * onBindViewHolder makes the same check to look up that layout's view ids, fill icon, name and
 * status, and register a throttled icon click that opens ProductDetailActivity for that router's
 * MAC. The owner sets subscriptions, context and topology before binding; disposing subscriptions
 * ends every click stream.
 */
package app.topology.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.gyso.treeview.adapter.DrawInfo
import com.gyso.treeview.adapter.TreeViewAdapter
import com.gyso.treeview.line.StraightLine
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.databinding.Sr4201saTopologyTreeNodeLayoutBinding
import com.welmerex.terminal.product.chinese.databinding.Sr4201saTopologyTreeRootNodeLayoutBinding
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import android.content.Intent
import com.gyso.treeview.TreeViewContainer
import com.gyso.treeview.adapter.TreeViewHolder
import com.gyso.treeview.model.NodeModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class TopologyTreeAdapter : TreeViewAdapter<TopologyNode>() {

    /**
     * Collects each icon-click subscription made while binding; it is dereferenced with !!, so
     * binding before it is assigned throws a NullPointerException.
     */
    var subscriptions: CompositeDisposable? = null
    /**
     * Used only to load icon drawables; while it is null the icon is set to no drawable.
     */
    var context: Context? = null
    /**
     * Supplies mainRouterMac for the root click; when it is null the extra is an empty string.
     */
    var topology: ProductTopologyEntity? = null

    override fun onBindViewHolder(holder: TreeViewHolder<TopologyNode>) {
        val node = holder.node
        val topologyNode = node.value as TopologyNode
        // This branch reads ids from the root layout, so the condition must match the one in
        // onCreateViewHolder, or findViewById finds nothing on the inflated view.
        if (topologyNode.state == 2) {
            val tvRouterName = holder.view.findViewById<TextView>(R.id.tv_mesh_topology_main_router_name)
            val ivRouterIcon = holder.view.findViewById<ImageView>(R.id.iv_mesh_main_router_icon)
            val ivRouterNetState = holder.view.findViewById<ImageView>(R.id.iv_mesh_main_router_net_state)

            ivRouterIcon.setImageDrawable(context?.getDrawable(topologyNode.iconRes))
            tvRouterName.setText(topologyNode.name)

            // Only a netState equal to the string "1" shows the connected icon; a null router, a
            // null netState or any other value shows disconnected.
            if ("1" == topologyNode.mainRouter?.netState) {
                ivRouterNetState.setImageResource(R.drawable.x1_mesh_topology_net_iv_connected_2)
            } else {
                ivRouterNetState.setImageResource(R.drawable.x1_mesh_topology_net_iv_disconnect)
            }

            // throttleFirst keeps the first tap in each 500 ms window, so a quick double tap opens
            // one page; errors go to ERROR_HANDLER_4, which drops them. Each bind adds another
            // subscription to the set.
            subscriptions!!.add(ivRouterIcon.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Opens the main router's detail page; colons are stripped from the MAC.
                        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                        context.startActivity(Intent(context, ProductDetailActivity::class.java)
                            .putExtra("CurrentMac", topology?.mainRouterMac?.replace(":", "") ?: ""))
                    }, TipsConsumer.ERROR_HANDLER_4))
        } else {
            val tvRouterName = holder.view.findViewById<TextView>(R.id.tv_mesh_topology_router_name)
            val ivRouterIcon = holder.view.findViewById<ImageView>(R.id.iv_mesh_topology_router_icon)
            val tvChildRouterFlag = holder.view.findViewById<TextView>(R.id.tv_mesh_topology_router_flag)
            val tvConnectionMethod = holder.view.findViewById<TextView>(R.id.tv_mesh_router_connection_method)

            // Appends the index to the localized sub-router unit text, e.g. index 3 gives that
            // text followed by 3.
            tvChildRouterFlag.setText(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_sub_router_unit) + topologyNode.index)
            tvConnectionMethod.setText(topologyNode.connectionMethod)

            val icon = context?.getDrawable(topologyNode.iconRes)
            ivRouterIcon.setImageDrawable(icon)
            tvRouterName.text = topologyNode.name

            // childRouter is read when the tap happens, not when the view is bound; errors go to
            // ERROR_HANDLER_3, which drops them.
            subscriptions!!.add(ivRouterIcon.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Opens the child router's detail page; without a child router the tap does nothing.
                        (node.value as TopologyNode).childRouter?.let { data ->
                            val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                            context.startActivity(Intent(context, ProductDetailActivity::class.java)
                                .putExtra("CurrentMac", data.mac?.replace(":", "") ?: ""))
                        }
                    }, TipsConsumer.ERROR_HANDLER_3))
        }
    }

    /**
     * A null node or a value that is not a TopologyNode falls through to the ordinary layout, and
     * a null node then fails at node!!.
     */
    override fun onCreateViewHolder(viewGroup: TreeViewContainer, node: NodeModel<TopologyNode>?): TreeViewHolder<TopologyNode> {
        if (node != null) {
            val o = node.value as? TopologyNode
            if (o != null && o.state == 2) {
                val binding = Sr4201saTopologyTreeRootNodeLayoutBinding.inflate(
                        LayoutInflater.from(viewGroup.context), viewGroup, false)
                return TreeViewHolder(binding.root, node)
            }
        }
        val binding = Sr4201saTopologyTreeNodeLayoutBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TreeViewHolder(binding.root, node!!)
    }

    /**
     * Both branches return the same semi-transparent white straight line, so the target node's
     * state does not change how the line looks.
     */
    override fun onDrawLine(drawInfo: DrawInfo): StraightLine? {
        return if ((drawInfo.toHolder as TreeViewHolder<TopologyNode>).node.value.state == 2) {
            StraightLine(Color.parseColor("#4DFFFFFF"))
        } else {
            StraightLine(Color.parseColor("#4DFFFFFF"))
        }
    }

}
