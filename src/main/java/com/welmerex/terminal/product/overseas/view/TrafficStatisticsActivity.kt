package com.welmerex.terminal.product.overseas.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.TrafficStatisticsViewModel

class TrafficStatisticsActivity : BaseWelmeRexActivity() {
    private val viewModel: TrafficStatisticsViewModel by viewModels()
    /**
     * Lazy, so initView and resetTrafficData share one adapter instance.
     */
    val adapter by lazy {
        TrafficStatisticsAdapter()
    }

    override fun initData() {
        // Registered before getTrafficStatistics is called. The request's subscription is held in
        // disposables.
        viewModel.trafficStatisticsData.observe(this, EventObserver { resource ->
            when (resource) {
                is Resource.Success -> {
                    resetTrafficData(resource.data)
                }
                is Resource.DataError -> {
                    val (errorCode, result) = resource.errorEntity
                    // Code 5156 shows its own localized message. Any other code shows the server's
                    // result text.
                    if (errorCode == ServerCodeHelper.CODE_5156) {
                        ToastUtils.showShort(R.string.business_err_5156h)
                    } else {
                        ToastUtils.showShort(result)
                    }
                }
                is Resource.NetworkError -> {
                    Trace.d("getTimeZoneList NetworkError :${resource.exception}")
                    Trace.d("getTimeZoneList NetworkError Message: ${resource.exception.message}, LocalizedMessage:${resource.exception.localizedMessage}")
                    ToastUtils.showShort(R.string.product_charts_network_exception)
                }
            }
        })
        viewModel.getTrafficStatistics(disposables)
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_traffic_statistics).apply {
            layoutManager = LinearLayoutManager(this@TrafficStatisticsActivity)
            adapter = this@TrafficStatisticsActivity.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.overseas_traffic_statistics_activity

    private fun resetTrafficData(list: TrafficStatisticsBean) {
        // Always four rows, in the order client, management, guest, WAN. Each node takes the
        // up-stream figure as rx and the down-stream figure as tx. setList replaces the whole
        // list.
        adapter.setList(arrayListOf(TrafficStatisticsClientNode(rxBytes = list.clientUpStream, txBytes = list.clientDownStream),
                               TrafficStatisticsManageNode(rxbytes = list.administratorUpStream, txbytes = list.administratorDownStream),
                               TrafficStatisticsGuestNode(rxBytes = list.guestUpStream, txBytes = list.guestDownStream),
                               TrafficStatisticsWanNode(rxBytes = list.WanUpStream, txBytes = list.WanDownStream)))
        // Called after setList so every node starts expanded.
        adapter.expandAll()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
