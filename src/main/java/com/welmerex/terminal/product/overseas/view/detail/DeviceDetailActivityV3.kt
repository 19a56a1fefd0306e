/*
 * Shows one device's details, including speed-limit controls. initData builds a view model from
 * the device id and observes its topology stream on the main thread with a DeviceDetailConsumer
 * tagged 3. initView looks up the views and subscribes throttled click streams, each with its own
 * error handler. The blacklist switch, the speed-limit switch, the upload and download widgets and
 * the delete button go to DeviceDetailConsumer instances tagged 5, 6, 7, 8 and 4. The name row
 * goes to ErrorLogConsumer(6). requestOwner and updateTitle give outside consumers the activity's
 * disposables and a way to set the title.
 */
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

    /**
     * These lateinit fields are assigned in initView, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemBlacklistView: DeviceItemView
    lateinit var mItemNameView: DeviceItemView
    lateinit var mItemSpeedLimitView: MFCommonItemView
    lateinit var mSpeedLimitUploadView: ProductDeviceItemWidget
    lateinit var mSpeedLimitDownloadView: ProductDeviceItemWidget
    lateinit var mItemAccessTime: DeviceItemView
    lateinit var mItemConnectionMethodView: DeviceItemView
    lateinit var mItemIpView: DeviceItemView
    lateinit var mItemMacView: DeviceItemView
    lateinit var mDeleteRecorderView: Button

    /**
     * This is a lazy delegate, so deviceId reads as the supplied value itself; DeviceDetailLambda
     * runs once, on first access, and its result is cached.
     */
    val deviceId by lazy(DeviceDetailLambda(this, 0))

    lateinit var mViewModel: DeviceDetailViewModel

    override fun getLayoutId(): Int = R.layout.overseas_device_detail_activity_v3

    override fun initData() {
        // The cast throws if the lazily supplied id is not a String. The view model exists before
        // its topology stream is subscribed on the next line.
        mViewModel = DeviceDetailViewModel(deviceId as String)
        // observeOn delivers topology results on the main thread, where the consumer may touch
        // views.
        val topologyDisposable = mViewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceDetailConsumer(
                    this,
                    3
                ),
                ErrorLogConsumer2.errorHandler10
            )
        disposables.add(topologyDisposable)
    }

    override fun initView() {
        super.initView()

        mItemBlacklistView = findViewById(R.id.device_item_device_blacklist)
        mItemNameView = findViewById(R.id.device_item_device_name)
        val ll_speedLimit = findViewById<ViewGroup>(R.id.ll_device_net_speed_limit)
        // The speed-limit row has a switch plus separate upload and download widgets, and each of
        // these gets its own click stream below.
        mItemSpeedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        mSpeedLimitUploadView = findViewById(R.id.device_item_device_net_speed_limit_upload)
        mSpeedLimitDownloadView = findViewById(R.id.device_item_device_net_speed_limit_download)
        mItemAccessTime = findViewById(R.id.device_item_device_access_time)
        mItemConnectionMethodView = findViewById(R.id.device_item_device_connection_method)
        mItemIpView = findViewById(R.id.device_item_device_ip)
        mItemMacView = findViewById(R.id.device_item_device_mac)
        mDeleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // Only the switch inside the blacklist row emits here. throttleFirst lets one click
        // through per 500 ms window, so a double tap 100 ms apart triggers the consumer once.
        mItemBlacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                DeviceDetailConsumer(
                    this,
                    5
                ),
                ErrorLogConsumer2.errorHandler13
            )
            .addTo(disposables)

        // Name-row clicks go to ErrorLogConsumer with tag 6, a different class from the
        // DeviceDetailConsumer with tag 6 used for the speed-limit switch.
        mItemNameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ErrorLogConsumer(6),
                ErrorLogConsumer2.errorHandler14
            )
            .addTo(disposables)

        // The speed-limit switch's own switchView is the click source, and it is tagged 6 with its
        // own error handler.
        mItemSpeedLimitView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                6
                        ),
                        ErrorLogConsumer2.errorHandler15
                )
                .addTo(disposables)

        // Upload-limit widget clicks are tagged 7.
        mSpeedLimitUploadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                7
                        ),
                        ErrorLogConsumer2.errorHandler16
                )
                .addTo(disposables)

        // Download-limit widget clicks are tagged 8.
        mSpeedLimitDownloadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer(
                                this,
                                8
                        ),
                        ErrorLogConsumer2.errorHandler11
                )
                .addTo(disposables)

        // Delete-record clicks are tagged 4 and throttled like the others, so a fast double press
        // is handled once.
        mDeleteRecorderView.clicks()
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


    /** The disposables the view model's requests are tied to (app.router.detail consumers). */
    val requestOwner: io.reactivex.rxjava3.disposables.CompositeDisposable
        get() = disposables

    /** Shows the device's title (app.router.detail consumers). */
    fun updateTitle(title: String) {
        // Sets the activity title from the given string.
        setTitle(title)
    }
}
