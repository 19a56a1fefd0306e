/*
 * Draws a mesh network as a downward tree, with the main router at the root and each child router
 * under the device whose MAC matches its parent MAC. setTopology rebuilds everything: it clears
 * the node cache, attaches a fresh TopologyTreeAdapter and layout manager, builds the tree through
 * collectChildNodes and addChildNodes, installs the touch listener and re-subscribes the add
 * button. The add-button subscription is kept in a CompositeDisposable supplied by the caller, so
 * setTopology or setCompositeDisposable must run before subscribeAddClick. nodeList deduplicates
 * nodes by formatted MAC within one tree.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import app.topology.ui.TipsConsumer
import app.topology.ui.TopologyNode
import app.topology.ui.TopologyTouchListener
import app.topology.ui.TopologyTreeAdapter
import com.gyso.treeview.layout.VerticalDownTreeLayoutManager
import com.gyso.treeview.line.BaseLine
import com.gyso.treeview.line.StraightLine
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.gyso.treeview.GysoTreeView
import com.gyso.treeview.model.NodeModel
import com.gyso.treeview.model.TreeModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

open class MeshTopologyView @JvmOverloads constructor(
        val ctx: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {


    companion object {

        /**
         * Maps a product category to a device drawable. UNKNOWN is checked before the when and
         * gets this product's own drawable. Unlisted types fall back to the default router
         * drawable, and several models share an image; for example, ROUTER_LG6121H uses the
         * LG6121F drawable.
         */
        fun getDeviceIconRes(category: ProductCategory): Int {
            return if (category.type == ProductType.UNKNOWN) {
                R.drawable.device_router_sr4201sa_simulated
            } else when (category.type) {
                ProductType.ROUTER_SR120A -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR120C, ProductType.ROUTER_SR120CC, ProductType.ROUTER_SR1021D -> LibR.drawable.device_router_sr120c_simulated
                ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> LibR.drawable.device_router_xr2142t_simulated
                ProductType.ROUTER_SR3101FA_PLUS -> LibR.drawable.device_router_sr3101fa_plus_simulated
                ProductType.ROUTER_SR4201SA -> LibR.drawable.device_router_sr4201sa_simulated
                ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021Y, ProductType.ROUTER_SR1021F, ProductType.ROUTER_SR1021EA -> LibR.drawable.device_router_sr1021e_simulated
                ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041EA, ProductType.ROUTER_SR1041H, ProductType.ROUTER_SR1041Y, ProductType.ROUTER_SR1041Z -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR1041F -> LibR.drawable.device_router_sr1041f_simulated
                ProductType.ROUTER_LG6121F -> LibR.drawable.device_router_lg6121f_simulated
                ProductType.ROUTER_LG6851F -> LibR.drawable.device_router_lg6851f_simulated
                ProductType.ROUTER_LG6121D -> LibR.drawable.device_router_lg6121d_simulated
                ProductType.ROUTER_LG6121H -> LibR.drawable.device_router_lg6121f_simulated
                ProductType.ROUTER_LG6151M -> LibR.drawable.device_router_lg6851f_simulated
                ProductType.ROUTER_HG6145F -> LibR.drawable.device_router_hg6145f_simulated
                ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F1, ProductType.ROUTER_HG6145F3 -> LibR.drawable.device_router_hg6145f_real
                ProductType.ROUTER_HG3143F -> LibR.drawable.device_router_hg3143f_real
                else -> LibR.drawable.device_router_default_simulated
            }
        }

    }

    /**
     * Holds every node created for the current tree, with the main router first. It is cleared at
     * the start of setTopology and searched by collectChildNodes so that a MAC already seen reuses
     * its node.
     */
    private val nodeList: ArrayList<NodeModel<TopologyNode>> = arrayListOf()

    private val appContext: Context = context

    private val treeView: GysoTreeView
    private val addButton: TextView
    /**
     * Set through setCompositeDisposable or setTopology before subscribeAddClick reads this field.
     * Reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var disposables: CompositeDisposable

    private var addClickDisposable: Disposable? = null

    init {
        val view = View.inflate(context,  R.layout.sr4201sa_mesh_topology_view_tree, this)
        treeView = view.findViewById(R.id.base_tree_view)
        addButton = view.findViewById(R.id.tv_r3_mesh_topology_add1)

        // Draws the tree 10% larger in both directions. Scaling changes only how the tree is
        // drawn, not its measured layout size.
        treeView.scaleX = 1.1f
        treeView.scaleY = 1.1f
    }


    /**
     * Because this is a getter, each read creates a new StraightLine.
     */
    private val line: BaseLine get() = StraightLine()

    /**
     * Fills the tree depth-first. For each node in tops it collects the children whose parent MAC
     * equals that node's subtitle, adds them under the node and then recurses into them. The
     * recursion stops at nodes that have no children.
     */
    fun addChildNodes(
        tree: TreeModel<TopologyNode>, tops: ArrayList<NodeModel<TopologyNode>>, providedTopology: ProductTopologyEntity
    ) {
        tops.forEach { top ->
            val subs = collectChildNodes(top.value.subtitle, providedTopology)
            if (subs.isNotEmpty()) {
                tree.addNode(top, *subs.toTypedArray())
                addChildNodes(tree, subs, providedTopology)
            }
        }
    }

    /**
     * Returns, in topology.childs order, the children whose parentMacAddress equals mac once both
     * are passed through MacAddressUtils.formatMac. A child with a null mac is matched and
     * labelled with an empty string.
     */
    fun collectChildNodes(mac: String, topology: ProductTopologyEntity): ArrayList<NodeModel<TopologyNode>> {
        val subs = arrayListOf<NodeModel<TopologyNode>>()
        topology.childs.forEach { child ->
            val childMac = child.mac ?: ""
            if (MacAddressUtils.formatMac(child.parentMacAddress) == MacAddressUtils.formatMac(mac)) {
                // Reuse the node already created for this MAC so each router appears once
                var node = nodeList.find { MacAddressUtils.formatMac(it.value.subtitle) == MacAddressUtils.formatMac(childMac) }
                if (node == null) {
                    node = NodeModel(
                            TopologyNode(
                                    iconRes = getDeviceIconRes(RxUtils.getProductCategory(child.deviceType, child.areaCode)),
                                    index = child.routerNumber,
                                    name = child.name ?: child.mac ?: "",
                                    subtitle = child.mac ?: ""
                            ).apply {
                                // Child nodes get state 1, which sets them apart from the main
                                // router's state 2.
                                state = 1
                                // Holds the band label for the child's access type, with a null
                                // access type treated as empty.
                                connectionMethod = com.bumptech.glide.CommonUtils.getBandLabel(child.childRouterAccessType ?: "")
                                childRouter = child
                            }
                    )
                    nodeList.add(node)
                }
                subs.add(node)
            }
        }
        return subs
    }

    /**
     * Rebuilds the whole tree on each call. The composite disposable is stored first because both
     * the adapter and subscribeAddClick use it.
     */
    fun setTopology(meshTopology: ProductTopologyEntity, c: CompositeDisposable) {
        this.disposables = c
        nodeList.clear()
        val adapter = TopologyTreeAdapter()
        adapter.context = appContext
        adapter.topology = meshTopology
        adapter.subscriptions = this.disposables
        val layoutManager = VerticalDownTreeLayoutManager(adapter.context, 10, 10, line)
        treeView.setAdapter(adapter)
        treeView.setTreeLayoutManager(layoutManager)

        // The root has index -1 and an empty connection method. A null main MAC becomes an empty
        // subtitle and is passed as an empty string to collectChildNodes.
        val main = NodeModel(
                TopologyNode(
                        iconRes = getDeviceIconRes(RxUtils.getProductCategory(meshTopology.main.deviceType, meshTopology.main.areaCode)),
                        index = -1,
                        name = meshTopology.main.name ?: meshTopology.main.mac,
                        subtitle = meshTopology.main.mac ?: ""
                ).apply {
                    connectionMethod = ""
                    state = 2
                    mainRouter = meshTopology.main
                }
        )

        // The main node is added before any children are collected. That way, a child entry with
        // the main router's MAC reuses this node instead of creating a second one.
        nodeList.add(main)

        val tree = TreeModel(main)
        val subs = collectChildNodes(meshTopology.main.mac ?: "", meshTopology)
        // Only the root's direct children are added here, and addChildNodes then fills in the
        // deeper levels.
        tree.addNode(main, *subs.toTypedArray())
        addChildNodes(tree, subs, meshTopology)

        // The model is handed to the adapter only after the whole tree has been built.
        adapter.setTreeModel(tree)
        val editor = treeView.getEditor()
        // Each call replaces the touch listener with one tied to the current editor.
        treeView.setOnTouchListener(TopologyTouchListener(this, editor, 0))

        subscribeAddClick()
    }

    fun subscribeAddClick() {
        val compositeDisposable = disposables
        // Removes and disposes the previous subscription, so repeated calls leave only one active
        // listener on the button.
        addClickDisposable?.let { compositeDisposable.remove(it); it.dispose() }
        // throttleFirst lets the first click through and drops further clicks for 500 ms. For
        // example, taps at 0, 200 and 600 ms let through those at 0 and 600.
        val disposable = addButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                TipsConsumer(7),
                TipsConsumer.ERROR_HANDLER_0
            )
        // Adding it to disposables means it is disposed together with the owner's composite.
        disposable.addTo(compositeDisposable)
        addClickDisposable = disposable
    }

    /**
     * Supplies the composite without rebuilding the tree. The previous add-button subscription is
     * disposed, and a new one is added to c.
     */
    fun setCompositeDisposable(c: CompositeDisposable) {
        this.disposables = c
        subscribeAddClick()
    }


}
