/*
 * Draws the router topology as a top-down tree with GysoTreeView and shows an SSID label. render
 * builds the whole tree in one pass: it resets the node list and makes the main router the root.
 * collectChildNodes and addChildNodes then recurse through online child routers linked by parent
 * MAC. In mode 3, each router node also gets its online devices as leaves. The nodes list is state
 * shared by these methods: collectChildNodes searches it by label before creating a router node,
 * so the helpers depend on render having reset it first.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.gyso.treeview.layout.VerticalDownTreeLayoutManager
import com.gyso.treeview.line.BaseLine
import com.gyso.treeview.line.StraightLine
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.gyso.treeview.GysoTreeView
import com.gyso.treeview.model.NodeModel
import com.gyso.treeview.model.TreeModel
import app.firmware.DeviceIconResolver
import app.router.util.RouterDisplay
import topology.NodeInfo
import topology.TopologyTreeAdapter
import app.topology.ui.TopologyTouchListener

class TopologyTreeView @JvmOverloads constructor(val ctx: Context, val attrs: AttributeSet? = null,
                                                 defStyle: Int = DEFAULT_STYLE)
    : LinearLayout(ctx, attrs, defStyle) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * The tree comes from inflating this layout. Property initializers run in order, so inflation
     * happens before wifiNameView is looked up.
     */
    private val treeView: GysoTreeView = inflate(context, R.layout.overseas_topology_view_tree, this)
        .findViewById(R.id.base_tree_view)

    private val wifiNameView: TextView = findViewById(R.id.tv_wifi_ssid)

    /**
     * Every router NodeModel built in the current render. render clears it at the start, and
     * collectChildNodes searches it before creating a new router node.
     */
    private val nodes = ArrayList<NodeModel<NodeInfo>>()

    /**
     * Set by render; only the value 3 adds device nodes.
     */
    private var layoutMode = 3

    init {
        // Enlarges the tree by 10% on both axes.
        treeView.scaleX = 1.1F
        treeView.scaleY = 1.1F
    }

    private val viewContext = context

    /**
     * Depth-first walk: for each node in list, it fetches that node's online child routers by the
     * node's label, attaches them to the model and then recurses into them. A branch ends where no
     * child routers are found.
     */
    @Suppress("UNCHECKED_CAST")
    fun addChildNodes(
        model: TreeModel<NodeInfo>,
        list: ArrayList<NodeModel<NodeInfo>>,
        overseasTopology: ProductTopologyEntity
    ) {
        for (item in list) {
            val nextList = collectChildNodes(item.value.label, overseasTopology)
            if (nextList.isNotEmpty()) {
                model.addNode(item, *nextList.toTypedArray())
                addChildNodes(model, nextList, overseasTopology)
            }
        }
    }

    /**
     * Returns the child routers whose parentMacAddress equals parentMac and whose netState is "1",
     * in the order of overseasTopology.childs. A node already in nodes with a matching label is
     * reused; otherwise a new type-1 node with an icon and a link badge is built and added to
     * nodes. Example: with A (parent X, state 1), B (parent X, state 0) and C (parent Y),
     * parentMac X returns [A].
     */
    fun collectChildNodes(
        parentMac: String,
        overseasTopology: ProductTopologyEntity
    ): ArrayList<NodeModel<NodeInfo>> {
        val nextList = ArrayList<NodeModel<NodeInfo>>()
        overseasTopology.childs.forEach {
            if (!"1".equals(it.netState)) {
                return@forEach
            }
            if (it.parentMacAddress != parentMac) {
                return@forEach
            }

            // A null MAC becomes an empty string for the lookup in nodes.
            val mac = it.mac ?: ""
            var model: NodeModel<NodeInfo>? = null
            for (item in nodes) {
                if (item.value.label == mac) {
                    model = item
                    break
                }
            }

            if (model == null) {
                val iconRes = RouterDisplay.getTopologyIconRes(viewContext, it.deviceType,
                    AbsProductAbsViewModel.getProductType().deviceModelName)
                val nodeInfo = NodeInfo(iconRes, it.name ?: "", it.mac ?: "")

                val childAccessType = it.childRouterAccessType ?: ""
                // Link badge by access type: "1" cable, "2" 2.4G Wi-Fi, "3" 5G Wi-Fi; any other
                // value, including empty, falls back to the cable icon.
                val netRes = when (childAccessType) {
                    "1" -> R.drawable.overseas_topology_cable_icon
                    "2" -> R.drawable.overseas_topology_wifi_24g_icon
                    "3" -> R.drawable.overseas_topology_wifi_5g_icon
                    else -> R.drawable.overseas_topology_cable_icon
                }
                nodeInfo.type = 1 //    1-子路由； 2-关联设备； 3-主路由
                nodeInfo.statusRes = netRes
                nodeInfo.childRouter = it

                model = NodeModel(nodeInfo)
                nodes.add(model)
            }
            nextList.add(model)
        }
        return nextList
    }

    /**
     * Edges between nodes are drawn as straight lines.
     */
    private fun getLine(): BaseLine {
        return StraightLine()
    }

    /**
     * Rebuilds the tree from scratch for one topology: it resets nodes, sets a new adapter and a
     * vertical-down layout manager, builds the model, then binds it, sets the touch listener and
     * updates the SSID label. mode is stored in layoutMode; 3 adds each router's online devices as
     * leaf nodes.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(overseasTopology: ProductTopologyEntity, mode: Int) {
        this.layoutMode = mode

        // Clearing first stops collectChildNodes from reusing nodes left over from a previous
        // topology.
        nodes.clear()

        val adapter = TopologyTreeAdapter()
        adapter.context = viewContext
        adapter.entity = overseasTopology

        val layoutManager = VerticalDownTreeLayoutManager(viewContext, 44, 42, getLine())
        treeView.setAdapter(adapter)
        treeView.setTreeLayoutManager(layoutManager)

        //主路由节点
        val mainRouterIconRes = RouterDisplay.getTopologyIconRes(viewContext,
            overseasTopology.main.deviceType,
            AbsProductAbsViewModel.getProductType().deviceModelName)
        val uplinkType = overseasTopology.main.uplinkType ?: ""
        // PON uplink gets the PON badge; ETHERNET, any other value and a missing value get the
        // cable badge.
        val uplinkIconRes = when (uplinkType) {
            "PON" -> R.drawable.overseas_topology_wifi_pon_icon
            "ETHERNET" -> R.drawable.overseas_topology_cable_icon
            else -> R.drawable.overseas_topology_cable_icon
        }
        val mainRouterNodeInfo = NodeInfo(mainRouterIconRes,
            overseasTopology.main.name ?: "", overseasTopology.main.mac ?: "")
        mainRouterNodeInfo.statusRes = uplinkIconRes
        mainRouterNodeInfo.type = 3
        mainRouterNodeInfo.mainRouter = overseasTopology.main
        val mainRouterModeModel = NodeModel(mainRouterNodeInfo)
        // The root goes into nodes, so the device pass below also attaches devices to the main
        // router.
        nodes.add(mainRouterModeModel)

        val model = TreeModel(mainRouterModeModel)

        val mainRouterMac = overseasTopology.main.mac ?: ""
        val mainRouterChildrenModes =
            collectChildNodes(mainRouterMac, overseasTopology)
        // The root's direct children are attached before addChildNodes descends further.
        model.addNode(mainRouterModeModel, *mainRouterChildrenModes.toTypedArray())
        addChildNodes(model, mainRouterChildrenModes, overseasTopology)

        // nodes now holds the root and every router reached from it. Device nodes are never added
        // to nodes, so they never receive children.
        if (layoutMode == 3) {
            val iterator = nodes.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                //每个路由器节点显示连接的设备
                val mac = node.value.label
                val children = ArrayList<NodeModel<NodeInfo>>()
                overseasTopology.devices.forEach {
                    if (!"1".equals(it.netState)) {
                        return@forEach
                    }
                    // A device goes under the router whose label equals its parentFormatMac, and
                    // only if its netState is "1".
                    if (it.parentFormatMac != mac) {
                        return@forEach
                    }
                    val iconRes = DeviceIconResolver.resolveTopologyDeviceIcon(
                        it.deviceType, it.accessType, it.os)
                    val deviceNodeInfo = NodeInfo(iconRes, it.nameAlias ?: "", it.mac ?: "")
                    val accessType = it.accessType
                    // Device badges: "1" cable, "2" 2.4G, "4" 5G; any other value gets the empty
                    // drawable, unlike routers, which fall back to the cable icon.
                    val netRes = when (accessType) {
                        "1" -> R.drawable.overseas_topology_cable_icon
                        "2" -> R.drawable.overseas_topology_wifi_24g_icon
                        "4" -> R.drawable.overseas_topology_wifi_5g_icon
                        else -> R.drawable.empty
                    }
                    deviceNodeInfo.type = 2 //    1-子路由； 2-关联设备
                    deviceNodeInfo.statusRes = netRes
                    deviceNodeInfo.device = it

                    children.add(NodeModel(deviceNodeInfo))
                }

                // This runs for every router, with an empty array when the router has no online
                // devices.
                model.addNode(node, *children.toTypedArray())
            }
        }

        // The model is handed to the adapter only after it is fully built.
        adapter.setTreeModel(model)

        val treeEditor = treeView.getEditor()
        // Each render sets a new touch listener, which replaces the previous one.
        treeView.setOnTouchListener(TopologyTouchListener(this, treeEditor, 1))

        // Same SSID rule as above: equal or both missing gives one line, otherwise two lines.
        val wifi24Ssid = overseasTopology.main?.wifi24Ssid ?: ""
        val wifi58Ssid = overseasTopology.main?.wifi58Ssid ?: ""
        if (TextUtils.equals(wifi24Ssid, wifi58Ssid)) {
            wifiNameView.text = "SSID: $wifi24Ssid"
        } else {
            wifiNameView.text =
                "SSID1: $wifi24Ssid\nSSID2: $wifi58Ssid"
        }
    }
}
