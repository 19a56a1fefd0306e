/*
 * Screen that shows the network topology. initData subscribes to the topology stream of a new
 * FiLinkViewModel and binds each emitted list to the grid view on the main thread.
 */
package com.welmerex.terminal.product.overseas.view.topology

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.FiLinkViewModel
import topology.ErrorConsumer

/**
 * 首页—网络拓扑
 */
class TopologyGridFlat : ActivityBase() {
    override fun getLayoutId(): Int {
        return R.layout.overseas_topology_grid_flat;
    }

    override fun initData() {
        // The subscription is kept in disposables. Its callback uses mTopologyGridView, so
        // initView must assign that field before the first list arrives.
        disposables.add(FiLinkViewModel().getTopologyObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> mTopologyGridView.bind(list) }, ErrorConsumer.first));
    }

    lateinit var mTopologyGridView: TopologyGridFlatView
    override fun initView() {
        super.initView()
        mTopologyGridView = findViewById(R.id.topology_grid_view)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The grid view's own disposables are disposed here too, after the screen's teardown.
        mTopologyGridView.disposables.dispose()
    }

    companion object {
        @JvmField
        val defaultId: Int = 0;
    }


}
