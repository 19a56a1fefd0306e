/*
 * Shows the detail page of a sub router under a main router, both picked by MAC extras in the
 * intent. initView binds the item views and the sub-device list, and turns clicks on the reboot
 * item into throttled SubGponActionConsumer kind 1 calls. initData then builds a DetailViewModelV2
 * and observes its connection-method LiveData with this activity as lifecycle owner. It also
 * attaches the adapter and feeds the topology stream to SubRouterInfoConsumer on the main thread.
 * The views, adapter and item list are public and reachable from those consumers, which are given
 * this activity.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.view.clicks

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModelV2
import com.welmerex.terminal.product.overseas.widget.DeviceItemView

import app.router.detail.ConnectionMethodObserver
import routerdetail.DetailErrorConsumers
import app.router.detail.SubGponActionConsumer
import app.router.detail.SubRouterInfoConsumer

import java.util.concurrent.TimeUnit

class DetailSubGpon : SupportKeyboardActivity() {
    lateinit var deviceNameView: DeviceItemView
    lateinit var accessTimeView: DeviceItemView
    lateinit var connectionMethodView : DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView

    lateinit var mViewModel : DetailViewModelV2
    /** Same view model as [mViewModel] (ParentalRuleViewAction case 7 reads it). */
    val viewModel: DetailViewModelV2
        get() = mViewModel
    val subDeviceAdapter = RouterSubDeviceListAdapter(ArrayList())
    val subDeviceItems = ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity>()
    lateinit var mMainRouterMac: String
    lateinit var mCurrentRouterMac: String
    lateinit var mRecyclerView: RecyclerView
    var childRouter: ProductTopologyEntity.ChildRouter? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_hg6145f3_sub
    }

    override fun initData() {
        mMainRouterMac = intent.getStringExtra("MainRouterMac")!!
        mCurrentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        // A missing extra makes !! throw NullPointerException here, before the view model and
        // every observer exist.
        mViewModel = DetailViewModelV2(mMainRouterMac, mCurrentRouterMac)
        // LiveData delivers only while this activity is at least started and removes the observer
        // when it is destroyed, so this observation needs no disposable.
        mViewModel.connectionMethodLiveData.observe(this, ConnectionMethodObserver(this, 0))

        // Needs mRecyclerView from initView, so initView must run before initData.
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView.setAdapter(subDeviceAdapter)
        //子设备列表不拆分多点触控事件
        mRecyclerView.setMotionEventSplittingEnabled(false)


        // Delivered on the main thread; failures go to the sub-GPON topology error consumer, and
        // the Disposable joins the inherited collection.
        disposables.add(mViewModel.topologyObservable.observeOn(AndroidSchedulers.mainThread())
        .subscribe(SubRouterInfoConsumer(this), DetailErrorConsumers.subGponTopologyError))
    }

    override fun initView() {
        super.initView()
        deviceNameView = findViewById(R.id.device_item_device_name)
        accessTimeView = findViewById(R.id.device_item_device_access_time)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)

        mRecyclerView = findViewById(R.id.recycler_view_router_sub_devices)

        val detailMore = findViewById<View>(R.id.device_item_device_reboot)
        // throttleFirst lets the first click through and drops the rest for 500 ms: taps at 0, 200
        // and 600 ms give two calls, at 0 and 600.
        detailMore.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SubGponActionConsumer(this, 1), DetailErrorConsumers.subGponRebootError)
            .addTo(disposables)
    }

    /** Shows the product name as the page title (SubGponActionConsumer kind 0). */
    fun updateTitle(title: String) {
        setTitle(title)
    }

    companion object {
        const val defaultType = 0
    }
}
