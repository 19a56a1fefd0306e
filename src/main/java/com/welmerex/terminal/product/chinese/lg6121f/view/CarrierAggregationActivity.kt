/*
 * Shows carrier aggregation data as a vertical list. initView attaches a lazily built adapter to
 * the RecyclerView, and initData starts the view model query and observes its LiveData with this
 * activity as lifecycle owner. The two public accessors return the same adapter and view model
 * instances.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel

class CarrierAggregationActivity : BaseWelmeRexActivity() {

    val viewModel: MobileNetworkViewModel by viewModels()
    /**
     * Built once on first access, which happens in initView; later calls to carrierAdapter return
     * this same instance.
     */
    val adapter: CarrierAggregationAdapter by lazy {
        app.dispatch2.ActionDispatcher(this, 13)() as CarrierAggregationAdapter
    }

    override fun getLayoutId() = R.layout.lg6121f_carrier_aggregation_activity

    override fun initView() {
        super.initView()
        val gridView = findViewById<RecyclerView>(R.id.recycler_view_carrier_aggregation)
        gridView.layoutManager = LinearLayoutManager(this)
        gridView.adapter = adapter
    }

    override fun initData() {
        viewModel.getCarrierAggregation(disposables)
        // The query starts before the observer is registered, but LiveData hands a new observer
        // its latest value, so a result that is already set is not lost.
        viewModel.carrierAggregationLiveData.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 5), 1))
    }

    fun carrierAdapter(): CarrierAggregationAdapter = adapter

    fun carrierViewModel(): MobileNetworkViewModel = viewModel

    /**
     * Shown when the carrier aggregation query fails (UpdateDispatcher case 5).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
