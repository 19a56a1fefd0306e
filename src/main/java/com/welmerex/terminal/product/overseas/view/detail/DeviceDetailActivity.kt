/*
 * Shows the detail page of one terminal device whose ID comes lazily from DeviceDetailSupplier
 * kind 0. initView binds the item views and the delete button, and routes throttled clicks on the
 * blacklist switch, the name item and the delete button to DeviceDetailActionHandler kinds 4, 5
 * and 6. initData then builds a DeviceDetailViewModel for the ID and sends its topology stream on
 * the main thread to the same handler class with kind 3. Each handler is given this activity,
 * whose views and view model are public.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.view.clicks

import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView

import routerdetail.DetailErrorConsumers
import app.router.detail.DeviceDetailActionHandler
import app.router.detail.DeviceDetailSupplier

import java.util.concurrent.TimeUnit

/*
 * 终端设备详情页
 */
class DeviceDetailActivity  : SupportKeyboardActivity() {

    lateinit var speedContainer : ConstraintLayout
    lateinit var mItemBlacklistView: DeviceItemView
    lateinit var mItemNameView: DeviceItemView
    lateinit var connectionMethodView : DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView
    lateinit var mDeleteRecorderView: Button

    lateinit var viewModel: DeviceDetailViewModel

    /**
     * lazy runs the supplier on the first read of value and caches the result, synchronized by
     * default; the first read happens in initData.
     */
    val deviceId = lazy(DeviceDetailSupplier(this, 0))

    override fun getLayoutId(): Int {
        return R.layout.overseas_device_detail_activity_v4
    }

    override fun initData() {
        // The cast throws if the supplier's result is null or not a String, so the view model is
        // never built from a wrong ID type.
        viewModel = DeviceDetailViewModel(deviceId.value as String)

        // Delivered on the main thread so the handler may update views; failures go to the device
        // topology error consumer.
        disposables.add(viewModel.topologyObservable.observeOn(AndroidSchedulers.mainThread())
        .subscribe(DeviceDetailActionHandler(this, 3), DetailErrorConsumers.deviceTopologyError))

    }

    override fun initView() {
        super.initView()
        speedContainer = findViewById(R.id.constraint_layout_speed_container)
        mItemBlacklistView = findViewById(R.id.device_item_device_blacklist)
        mItemNameView = findViewById(R.id.device_item_device_name)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        mDeleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // Each of the three click streams lets one click through per 500 ms window, so a quick
        // double tap on the switch, name item or delete button runs its handler once.
        mItemBlacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 4))
            .addTo(disposables)
        mItemNameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 5))
            .addTo(disposables)
        mDeleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 6))
            .addTo(disposables)
    }

}
