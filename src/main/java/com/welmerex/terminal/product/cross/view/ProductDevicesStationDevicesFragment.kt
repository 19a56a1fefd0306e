/*
 * Shows station devices in a vertical list. On data init it requests the topology once and also
 * observes the offline-device switch, and both lead to a refresh callback bound to this fragment
 * with codes 0 and 1.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductDevicesViewModel

class ProductDevicesStationDevicesFragment : BaseWelmeRexFragment() {

    /**
     * This view model is activity-scoped, so fragments of the same activity share one instance and
     * its data.
     */
    val viewModel by activityViewModels<ProductDevicesViewModel>()

    /**
     * The adapter is built on first access rather than when the fragment is constructed.
     */
    val devicesAdapter: ProductDevicesDataAdapter by lazy(StationDevicesAdapterFactory(this))


    override fun getLayoutId(): Int {
        return R.layout.cross_product_devices_station_devices_fragment
    }

    override fun initData() {
        viewModel.getTopology(disposables, StationDevicesRefreshCallback(this, 0))
        viewModel.offlineDevSwitchLiveData.observe(
            this,
            LiveDataObserverDispatcher(StationDevicesRefreshCallback(this, 1), 19)
        )
    }

    override fun initViews(root: View) {
        root.findViewById<RecyclerView>(R.id.station_devices_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = devicesAdapter
        }
    }
}
