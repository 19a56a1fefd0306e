/*
 * Shows traffic statistics in a list: initData registers the result handler on the view model's
 * data and then starts the fetch, while initView attaches the shared lazy adapter to the recycler
 * view.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.TrafficStatisticsViewModel

class TrafficStatisticsActivity : BaseWelmeRexActivity() {
    private val viewModel: TrafficStatisticsViewModel by viewModels()
    /**
     * Lazy, so initView and the result handler (RouterViewSwitchLambda 11) share one adapter.
     */
    val adapter by lazy {
        TrafficStatisticsAction(this, 1).invoke() as TrafficStatisticsAdapter
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.trafficStatisticsData.observe(this, Observer(RouterViewSwitchLambda(this, 11)))
        viewModel.getTrafficStatistics(disposables)
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_traffic_statistics).apply {
            layoutManager = LinearLayoutManager(this@TrafficStatisticsActivity)
            // The qualified name is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@TrafficStatisticsActivity.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.overseas_traffic_statistics_activity

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
