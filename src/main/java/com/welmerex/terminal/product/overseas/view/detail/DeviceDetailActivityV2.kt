/*
 * Shows the details of one device. initView looks up the layout's item views and turns clicks on
 * the blacklist switch, the name row and the delete-record button into throttled streams. Each
 * stream is passed to a DeviceDetailV2ActionHandler built with this activity and a tag (3, 4 or
 * 5). initData builds a view model from the device id and observes its topology stream on the main
 * thread. Every subscription goes into the activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import android.widget.Button
import app.router.detail.DeviceDetailV2ActionHandler
import app.router.detail.DeviceDetailV2Supplier
import app.router.detail.DeviceTopologyConsumer
import app.router.detail.ErrorLogConsumer2
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 设备详情
 */
class DeviceDetailActivityV2 : SupportKeyboardActivity() {

    /**
     * These lateinit fields are set only in initView, so reading one before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var blacklistView: DeviceItemView
    lateinit var nameView: DeviceItemView
    lateinit var accessTimeView: DeviceItemView
    lateinit var connectionMethodView: DeviceItemView
    lateinit var dbmView: DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView
    lateinit var deleteRecorderView: Button

    /**
     * This property is a Lazy object, not a delegated property, so callers read it through .value;
     * the supplier runs on the first read and its result is reused after that.
     */
    val deviceId = lazy(DeviceDetailV2Supplier(this, 0))

    lateinit var viewModel: DeviceDetailViewModel

    override fun getLayoutId(): Int = R.layout.overseas_device_detail_activity_v2

    override fun initData() {
        // The cast throws a ClassCastException if the supplier yields anything other than a
        // String.
        viewModel = DeviceDetailViewModel(deviceId.value as String)
        // observeOn moves delivery to the main thread, because Android views and the title may
        // only be changed there.
        val topologyDisposable = viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceTopologyConsumer(this),
                ErrorLogConsumer2.errorHandler9
            )
        disposables.add(topologyDisposable)
    }

    override fun initView() {
        super.initView()

        blacklistView = findViewById(R.id.device_item_device_blacklist)
        nameView = findViewById(R.id.device_item_device_name)
        accessTimeView = findViewById(R.id.device_item_device_access_time)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        dbmView = findViewById(R.id.device_item_device_dbm)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        deleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // The click source is the row's inner switchView, not the whole row. throttleFirst passes
        // the first click and then drops clicks for 500 ms, so clicks at 0, 200 and 600 ms let
        // through only those at 0 and 600.
        blacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailV2ActionHandler(this, 3))
            .addTo(disposables)

        nameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailV2ActionHandler(this, 4))
            .addTo(disposables)

        deleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailV2ActionHandler(this, 5))
            .addTo(disposables)
    }


    /** Shows the device's title (DeviceTopologyConsumer). */
    fun showTitle(title: String) {
        // Forwards the given string to the activity's setTitle.
        setTitle(title)
    }
}
