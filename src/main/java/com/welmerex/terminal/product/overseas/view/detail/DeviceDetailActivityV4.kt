/*
 * Shows one device's details with a speed-limit section inside a constraint layout container. The
 * device id comes from a private lazy supplier and feeds the view model. formatMacLazy hands that
 * same id to consumers as an already-computed Lazy. initData observes the view model's topology
 * stream on the main thread through a DeviceDetailConsumer2 tagged 3. initView subscribes
 * throttled click streams to DeviceDetailConsumer2 instances tagged 4 through 9. requestOwner and
 * updateTitle expose the activity's disposables and title setting to those consumers.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.kotlin.addTo
import android.widget.Button
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.detail.DeviceDetailConsumer2
import app.router.detail.DeviceDetailSupplier2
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
class DeviceDetailActivityV4 : SupportKeyboardActivity() {

    /**
     * Assigned in initView, so reading any of these lateinit views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var speedContainerView: ConstraintLayout
    lateinit var blacklistView: DeviceItemView
    lateinit var nameView: DeviceItemView
    lateinit var speedLimitView: MFCommonItemView
    lateinit var speedLimitUploadView: ProductDeviceItemWidget
    lateinit var speedLimitDownloadView: ProductDeviceItemWidget
    lateinit var connectionMethodView: DeviceItemView
    lateinit var ipView: DeviceItemView
    lateinit var macView: DeviceItemView
    lateinit var deleteRecorderView: Button

    /**
     * This is private, so outside code reaches the id only through formatMacLazy. The supplier
     * runs once, on first access.
     */
    private val deviceId by lazy(DeviceDetailSupplier2(this, 0))

    lateinit var viewModel: DeviceDetailViewModel

    /** The device's formatted MAC (= deviceId), read as .value by DeviceDetailConsumer2. */
    val formatMacLazy: Lazy<String>
        get() = lazyOf(deviceId as String)

    override fun getLayoutId(): Int = R.layout.overseas_device_detail_activity_v4

    override fun initData() {
        // The lazy id is cast to String here, which throws if the supplier produced another type.
        viewModel = DeviceDetailViewModel(deviceId as String)
        // The topology results are switched to the main thread so that the tag-3 consumer can
        // update views.
        val topologyDisposable = viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceDetailConsumer2(
                    this,
                    3
                ),
                ErrorLogConsumer2.errorHandler17
            )
        disposables.add(topologyDisposable)
    }

    override fun initView() {
        super.initView()

        // The speed container is the only view here that is held as a ConstraintLayout field.
        speedContainerView = findViewById(R.id.constraint_layout_speed_container)
        blacklistView = findViewById(R.id.device_item_device_blacklist)
        nameView = findViewById(R.id.device_item_device_name)
        val ll_speedLimit = findViewById<ViewGroup>(R.id.ll_device_net_speed_limit)
        speedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        speedLimitUploadView = findViewById(R.id.device_item_device_net_speed_limit_upload)
        speedLimitDownloadView = findViewById(R.id.device_item_device_net_speed_limit_download)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        deleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // The blacklist switch is tagged 7. throttleFirst passes a click and ignores the next 500
        // ms, so clicks at 0, 300 and 700 ms reach the consumer at 0 and 700.
        blacklistView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer2(
                                this,
                                7
                        )
                )
                .addTo(disposables)

        // Name-row clicks are tagged 8.
        nameView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer2(
                                this,
                                8
                        )
                )
                .addTo(disposables)

        // Speed-limit switch clicks are tagged 4 and have their own error handler.
        speedLimitView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer2(
                                this,
                                4
                        ),
                        ErrorLogConsumer2.errorHandler18
                )
                .addTo(disposables)

        // Upload-limit widget clicks are tagged 5.
        speedLimitUploadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer2(
                                this,
                                5
                        ),
                        ErrorLogConsumer2.errorHandler19
                )
                .addTo(disposables)

        // Download-limit widget clicks are tagged 6.
        speedLimitDownloadView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        DeviceDetailConsumer2(
                                this,
                                6
                        ),
                        ErrorLogConsumer2.errorHandler20
                )
                .addTo(disposables)

        // Delete-record button clicks are tagged 9 and are tied to the activity's disposables like
        // every other stream here.
        deleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                DeviceDetailConsumer2(
                    this,
                    9
                )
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
