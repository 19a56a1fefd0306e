/*
 * Activity that shows a TopologyTreeView from the v2 layout. initView finds the tree. initData
 * subscribes to the topology stream of a new FiLinkViewModel and delivers its results on the main
 * thread.
 */
package com.welmerex.terminal.product.overseas.view.topology

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.FiLinkViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import topology.ErrorConsumer
import ui.EventHandler

class TopologyTreeV2 : ActivityBase() {
    lateinit var treeView: TopologyTreeView

    override fun getLayoutId(): Int {
        return R.layout.overseas_topology_tree_v2
    }

    override fun initView() {
        super.initView()

        treeView = findViewById(R.id.tree_view)
    }

    /**
     * The subscription is stored in the base class disposables; items go to EventHandler with code
     * 5 and errors go to ErrorConsumer.fourth.
     */
    override fun initData() {
        FiLinkViewModel()
            .getTopologyObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventHandler(this, 5), ErrorConsumer.fourth).also { disposables.add(it) }
    }
}
