/*
 * Activity for the triangle topology screen. initView finds a TopologyTriangleView and a
 * TopologyGridFlatView. initData subscribes to a FiLinkViewModel's topology stream on the main
 * thread. onDestroy clears the disposables owned by those two views after super.onDestroy().
 */
package com.welmerex.terminal.product.overseas.view.topology

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.FiLinkViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import topology.ErrorConsumer
import ui.EventHandler

class TopologyTriangle : ActivityBase() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_topology_triangle
    }

    override fun initView() {
        super.initView()

        triangleView = findViewById(R.id.topology_triangle_view)
        gridFlatView = findViewById(R.id.layout_3_children)
    }

    /**
     * Kept as a field, whereas the tree activities create their view model only for a single call.
     */
    lateinit var viewModel: FiLinkViewModel
    lateinit var triangleView: TopologyTriangleView
    lateinit var gridFlatView: TopologyGridFlatView

    override fun initData() {
        viewModel = FiLinkViewModel()
        viewModel.getTopologyObservable()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(EventHandler(this, 6), ErrorConsumer.fifth)
            .also { disposables.add(it) }
    }

    /**
     * initView must have run, since the lateinit views are read here; clearing each view's
     * disposables ends their click subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()

        triangleView.disposables.clear()

        gridFlatView.disposables.clear()
    }
}
