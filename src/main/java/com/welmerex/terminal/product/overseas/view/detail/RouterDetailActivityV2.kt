/*
 * Sets up a router detail screen backed by DetailViewModelV2 that also shows a list of
 * sub-devices. initView finds the rows and the list, then immediately subscribes
 * RouterDetailClickConsumer instances, built with 1, 2 and 3, to throttled clicks on the name,
 * reboot and refactory rows. initData then reads the two MAC extras, builds the view model and
 * wires recyclerView to subDeviceAdapter. It sends topology results to RouterTopologyConsumer and
 * connection-method changes to ConnectionMethodObserver. Each click stream keeps the first tap per
 * 500 ms, so taps at 0, 300 and 700 ms reach the consumer at 0 and 700.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.detail.ConnectionMethodObserver
import com.jakewharton.rxbinding4.view.clicks
import detail.DetailErrorConsumer
import app.router.detail.RouterDetailClickConsumer
import app.router.detail.RouterTopologyConsumer
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModelV2
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import java.util.concurrent.TimeUnit

class RouterDetailActivityV2 : SupportKeyboardActivity() {
    companion object {
        private const val defaultValue = 0
    }

    val subDeviceAdapter = RouterSubDeviceListAdapter(arrayListOf())
    /**
     * This is a different list object from the empty one given to subDeviceAdapter, so filling it
     * does not change the adapter's rows unless the adapter is handed this list.
     */
    val subDeviceList = arrayListOf<com.chad.library.adapter.base.entity.MultiItemEntity>()
    lateinit var viewModel: DetailViewModelV2
    lateinit var nameItemView: DeviceItemView
    lateinit var connectionMethodView: DeviceItemView
    lateinit var accessTimeView: DeviceItemView
    lateinit var dbmItemView: DeviceItemView
    lateinit var ipItemView: DeviceItemView
    lateinit var macItemView: DeviceItemView
    lateinit var firmwareItemView: DeviceItemView
    /**
     * Starts null, and this class never assigns it, so any reader must allow for null.
     */
    var childRouter: ProductTopologyEntity.ChildRouter? = null
    private lateinit var mainRouterMac: String
    lateinit var currentRouterMac: String
    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int = R.layout.overseas_router_detail_activity_v2


    override fun initData() {
        mainRouterMac = intent.getStringExtra("MainRouterMac")!!
        // !! makes both extras mandatory: a missing one throws NullPointerException before the
        // view model is created.
        currentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        // Created directly from the two MACs, so every initData call builds a new instance.
        viewModel = DetailViewModelV2(mainRouterMac, currentRouterMac)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = subDeviceAdapter
        // Multi-touch gestures are not split across child rows, so only one sub-device row takes a
        // gesture at a time.
        recyclerView.setMotionEventSplittingEnabled(false)
        // Topology results move to AndroidSchedulers.mainThread() before RouterTopologyConsumer updates
        // the views. Errors go to topologyErrorV2.
        disposables.add(viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RouterTopologyConsumer(this), DetailErrorConsumer.topologyErrorV2))
        // LiveData delivers connection-method values only while this activity is at least started,
        // and it drops the observer once the activity is destroyed.
        viewModel.connectionMethodLiveData.observe(this, ConnectionMethodObserver(this, 2))
    }

    override fun initView() {
        super.initView()
        nameItemView = findViewById(R.id.device_item_device_name)
        // 重启
        val rebootItemView = findViewById<DeviceItemView>(R.id.device_item_device_reboot)
        // 恢复出厂
        val refactoryItemView = findViewById<DeviceItemView>(R.id.device_item_device_refactory)
        accessTimeView = findViewById(R.id.device_item_device_access_time)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        dbmItemView = findViewById(R.id.device_item_device_dbm)
        ipItemView = findViewById(R.id.device_item_device_ip)
        macItemView = findViewById(R.id.device_item_device_mac)
        firmwareItemView = findViewById(R.id.device_item_device_fw_version)
        // initData depends on this lookup, because it sets the layout manager and adapter.
        // Reaching that code before initView would throw on the unset lateinit field.
        recyclerView = findViewById(R.id.recycler_view_router_sub_devices)
        // 设备信息
        nameItemView.clicks().throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe(RouterDetailClickConsumer(this, 1)).addTo(disposables)
        // 重启
        rebootItemView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe(RouterDetailClickConsumer(this, 2)).addTo(disposables)
        // 恢复出厂
        refactoryItemView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe(RouterDetailClickConsumer(this, 3)).addTo(disposables)
    }
}
