package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import android.widget.Button
import android.view.ViewGroup
import app.router.detail.DeviceDetailConsumer
import app.router.detail.DeviceDetailLambda
import app.router.detail.ErrorLogConsumer
import app.router.detail.ErrorLogConsumer2
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 设备详情
 */
class DeviceDetailActivityV3 : SupportKeyboardActivity() {

    lateinit var blacklistView: DeviceItemView
    lateinit var nameView: DeviceItemView
    lateinit var speedLimitView: MFCommonItemView
    lateinit var speedLimitUploadView: ProductDeviceItemWidget
    lateinit var speedLimitDownloadView: ProductDeviceItemWidget
    lateinit var accessTimeView: DeviceItemView
    lateinit var connectionMethodView: DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView
    lateinit var deleteRecorderView: Button

    /**
     * The lambda runs on the first read of deviceId, which happens when initData builds the view
     * model.
     */
    private val deviceId by lazy(DeviceDetailLambda(this, 0))

    lateinit var viewModel: DeviceDetailViewModel

    override fun getLayoutId(): Int = R.layout.overseas_device_detail_activity_v3

    override fun initData() {
        // The view model takes deviceId, so it is built before its topology stream is subscribed
        // to.
        viewModel = DeviceDetailViewModel(deviceId)
        // DeviceDetailConsumer is reused for the topology stream and for most clicks, each with
        // its own code. Here the code is 3, and the clicks use 5, 6, 7, 8 and 4.
        val topologyDisposable = viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceDetailConsumer(
                    this,
                    3
                ),
                ErrorLogConsumer2.errorHandler10
            )
        // Keeping the topology subscription in disposables lets it be released along with the
        // click subscriptions added in initView.
        disposables.add(topologyDisposable)
    }

    override fun initView() {
        super.initView()

        // Every lateinit view is set here. Reading one before initView runs throws
        // UninitializedPropertyAccessException.
        blacklistView = findViewById(R.id.device_item_device_blacklist)
        nameView = findViewById(R.id.device_item_device_name)
        val ll_speedLimit = findViewById<ViewGroup>(R.id.ll_device_net_speed_limit)
        speedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        speedLimitUploadView = findViewById(R.id.device_item_device_net_speed_limit_upload)
        speedLimitDownloadView = findViewById(R.id.device_item_device_net_speed_limit_download)
        accessTimeView = findViewById(R.id.device_item_device_access_time)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        deleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // throttleFirst passes the first click and drops the rest for 500 ms. Taps at 0 ms and 300
        // ms act once, and a tap at 600 ms acts again. Each click source has its own error
        // handler.
        blacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                DeviceDetailConsumer(
                    this,
                    5
                ),
                ErrorLogConsumer2.errorHandler13
            )
            .addTo(disposables)

        // The name row goes to ErrorLogConsumer with code 6, not to DeviceDetailConsumer like the
        // other rows.
        nameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ErrorLogConsumer(6),
                ErrorLogConsumer2.errorHandler14
            )
            .addTo(disposables)

        // The speed limit toggle listens on the switch inside the item, not on the whole row, just
        // as the blacklist toggle does.
        speedLimitView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                6
                        ),
                        ErrorLogConsumer2.errorHandler15
                )
                .addTo(disposables)

        // The upload and download rows are separate click sources with codes 7 and 8, so each has
        // its own throttle window.
        speedLimitUploadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                7
                        ),
                        ErrorLogConsumer2.errorHandler16
                )
                .addTo(disposables)

        speedLimitDownloadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                8
                        ),
                        ErrorLogConsumer2.errorHandler11
                )
                .addTo(disposables)

        deleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                DeviceDetailConsumer(
                    this,
                    4
                ),
                ErrorLogConsumer2.errorHandler12
            )
            .addTo(disposables)
    }

}
