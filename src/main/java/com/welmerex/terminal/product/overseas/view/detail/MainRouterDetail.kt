/*
 * Sets up the detail screen for the main router. initData reads two MAC strings from the launching
 * intent and builds a DetailViewModelV2 from them. It then passes topology results and name-row
 * clicks to MainRouterDetailConsumer instances built with different integers, each given the
 * activity itself. initView must run first, because initData configures recyclerView and
 * subscribes to nameItemView, and both are found there. Name-row taps are throttled to the first
 * one per 500 ms: taps at 0, 200 and 600 ms reach the consumer at 0 and 600.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import detail.DetailErrorConsumer
import app.router.detail.MainRouterDetailConsumer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModelV2
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import java.util.concurrent.TimeUnit

class MainRouterDetail : BaseWelmeRexActivity() {
    companion object {
        private const val defaultValue = 0
    }

    val subDeviceAdapter = RouterSubDeviceListAdapter(arrayListOf())
    /**
     * This is a separate list object from the empty one passed to subDeviceAdapter, so adding rows
     * here does not change what the adapter shows unless the adapter is given this list.
     */
    val subDeviceList = arrayListOf<com.chad.library.adapter.base.entity.MultiItemEntity>()
    lateinit var viewModel: DetailViewModelV2
    lateinit var nameItemView: DeviceItemView
    lateinit var ipItemView: DeviceItemView
    lateinit var macItemView: DeviceItemView
    lateinit var firmwareItemView: DeviceItemView
    private lateinit var mainRouterMac: String
    lateinit var currentRouterMac: String
    private lateinit var recyclerView: RecyclerView
    override fun getLayoutId(): Int = R.layout.overseas_main_router_detail_activity


    override fun initData() {
        // Both extras are required: if either is missing, !! throws NullPointerException before
        // the view model exists.
        mainRouterMac = intent.getStringExtra("MainRouterMac")!!
        currentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        // A fresh view model is built on every initData call, from the two MACs just read.
        viewModel = DetailViewModelV2(mainRouterMac, currentRouterMac)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = subDeviceAdapter
        // With splitting off, a multi-touch gesture is not divided among child rows, so two
        // sub-device rows cannot take touches at once.
        recyclerView.setMotionEventSplittingEnabled(false)
        // 设备信息
        disposables.add(
            nameItemView.clicks().throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            ).subscribe(MainRouterDetailConsumer(this, 2))
        )
        setTitle(getString(R.string.product_router_details_main_router_info))
        // Topology results move to AndroidSchedulers.mainThread() before the consumer writes to the views.
        disposables.add(viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainRouterDetailConsumer(this, 0), DetailErrorConsumer.mainRouterTopologyError))
    }

    override fun initView() {
        super.initView()
        nameItemView = findViewById(R.id.device_item_device_name)
        ipItemView = findViewById(R.id.device_item_device_ip)
        macItemView = findViewById(R.id.device_item_device_mac)
        firmwareItemView = findViewById(R.id.device_item_device_fw_version)
        recyclerView = findViewById(R.id.recycler_view_router_sub_devices)
    }

}
