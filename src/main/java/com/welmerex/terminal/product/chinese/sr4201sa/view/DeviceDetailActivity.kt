/*
 * Shows one device's detail screen and wires its switches and rows to actions. initData builds a
 * DeviceDetailViewModel from the lazily resolved deviceId, asks it for the locally stored binding
 * state, and subscribes to its topology stream on the main thread. initView looks up the rows and
 * the delete-record button and turns each click stream into a subscription on a
 * DeviceDetailConsumer with its own type number. Every subscription is added to the shared
 * disposables, so they all end together with that container, and errors go to ErrorIgnoreConsumer
 * handlers.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import io.reactivex.rxjava3.kotlin.addTo
import android.view.ViewGroup
import android.widget.Button
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.DeviceItemView
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DeviceDetailActivity : SupportKeyboardActivity() {

    /**
     * Computed once, on first read, by DeviceDetailAction with this activity; the first read
     * happens when initData builds the view model.
     */
    val deviceId: String by lazy(
        DeviceDetailAction(this, 0)
    )

    var blacklistEnabled = false

    lateinit var viewModel: DeviceDetailViewModel

    lateinit var nameView: DeviceItemView
    lateinit var blacklistView: DeviceItemView

    lateinit var speedLimitView: MFCommonItemView
    lateinit var speedLimitUploadView: ProductDeviceItemWidget
    lateinit var speedLimitDownloadView: ProductDeviceItemWidget

    lateinit var accessTimeView: DeviceItemView
    lateinit var connectionMethodView: DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView

    lateinit var deleteRecordButton: Button

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_device_detail_activity
    }

    override fun initData() {

        viewModel = DeviceDetailViewModel(deviceId)

        /* 先查询本地绑定状态 */

        viewModel.queryBindingStateFromLocal(

            disposables,

            DeviceDetailEventHandler(this, 0)
        )

        // Results are moved to the main thread before DeviceDetailConsumer type 3 handles them, so
        // the consumer runs where Android views may be touched.
        val e = viewModel.getTopologyObservable()

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                DeviceDetailConsumer(this, 3),
                ErrorIgnoreConsumer.ERROR_HANDLER_0
            )

        disposables.add(e)
    }

    override fun initView() {

        super.initView()

        blacklistView =
            findViewById(R.id.device_item_device_blacklist)

        nameView =
            findViewById(R.id.device_item_device_name)

        findViewById<ViewGroup>(R.id.ll_device_net_speed_limit)

        speedLimitView =
            findViewById(R.id.device_item_device_net_speed_limit)

        speedLimitUploadView =
            findViewById(R.id.device_item_device_net_speed_limit_upload)

        speedLimitDownloadView =
            findViewById(R.id.device_item_device_net_speed_limit_download)

        accessTimeView =
            findViewById(R.id.device_item_device_access_time)

        connectionMethodView =
            findViewById(R.id.device_item_device_connection_method)

        ipView =
            findViewById(R.id.device_item_device_ip)

        macView =
            findViewById(R.id.device_item_device_mac)

        deleteRecordButton =
            findViewById(R.id.btn_offline_device_delete_record)

        /* 黑名单 */

        var d =

            blacklistView.switchView.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 5),
                    ErrorIgnoreConsumer.ERROR_HANDLER_1
                )

        // throttleFirst passes the first click and drops any others in the next 500 ms, so a quick
        // double tap on the switch produces one action; every row below uses the same window.
        d.addTo(disposables)

        /* 设备名 */

        d =

            nameView.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 6),
                    ErrorIgnoreConsumer.ERROR_HANDLER_2
                )

        d.addTo(disposables)

        /* 限速开关 */

        d =

            speedLimitView.switchView.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 7),
                    ErrorIgnoreConsumer.ERROR_HANDLER_3
                )

        d.addTo(disposables)

        /* 上行限速 */

        d =

            speedLimitUploadView.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 8),
                    ErrorIgnoreConsumer.ERROR_HANDLER_4
                )

        d.addTo(disposables)

        /* 下行限速 */

        d =

            speedLimitDownloadView.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 9),
                    ErrorIgnoreConsumer.ERROR_HANDLER_5
                )

        d.addTo(disposables)

        /* 删除记录 */

        d =

            deleteRecordButton.clicks()

                .throttleFirst(500, TimeUnit.MILLISECONDS)

                .subscribe(
                    DeviceDetailConsumer(this, 4),
                    ErrorIgnoreConsumer.ERROR_HANDLER_6
                )

        // Consumer numbers by source: 5 blacklist switch, 6 name row, 7 speed-limit switch, 8
        // upload, 9 download, 4 delete button, plus 3 in initData for the topology stream; each
        // source has a separate error handler.
        d.addTo(disposables)
    }
}
