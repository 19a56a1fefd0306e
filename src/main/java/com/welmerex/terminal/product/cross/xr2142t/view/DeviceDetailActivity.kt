/*
 * Device detail screen: initView binds every widget from the layout, sets up the speed-limit seek
 * bar and subscribes the click streams, while initData looks up the device by the id from the
 * launching intent and requests topology with a DeviceDetailRefresher. All subscriptions share the
 * disposables container, and each click source is paired with a DeviceDetailConsumer carrying its
 * own integer code and a matching ClickErrorHandler entry. The view model comes from viewModels(),
 * so it is scoped to this activity.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SettingsSelectionHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView
import java.util.concurrent.TimeUnit

class DeviceDetailActivity : SupportKeyboardActivity() {
    companion object {
        const val DEFAULT_MODE: Int = 0
    }
    // 组件model
    @get:JvmName("deviceViewModel") val viewModel: DeviceDetailViewModel by viewModels()

    /**
     * Read once, on first access, from the launching intent; when the extra is absent the id falls
     * back to an empty string instead of null.
     */
    val deviceId: String by lazy {
        val intent = intent
        intent.getStringExtra(ConstantApp.DEVICE_ITEM_ID_KEY) ?: ""
    }
    lateinit var networkRateTimeView: ProductNetworkRateTimeWidget

    // 黑名单
    lateinit var blacklistView: ProductDeviceItemWidget

    // 设备名称
    lateinit var nameView: ProductDeviceItemWidget
    // The names DeviceDetailConsumer reads.
    val mItemBlacklistView get() = blacklistView
    val mItemNameView get() = nameView

    // 网络限速
    private lateinit var speedLimitViewGroup1: MFCommonItemView
    /**
     * Read-only view of the private field, so outside readers get the widget but cannot reassign
     * it.
     */
    val speedLimitViewGroup get() = speedLimitViewGroup1

    lateinit var speedLimitContainer: ViewGroup

    // 设备限速
    lateinit var speedLimitView: ProductDeviceItemWidget
    lateinit var speedLimitSeekBar: SpeedLimitSeekBar

    // 网络连接方式
    lateinit var connectionMethodView: ProductDeviceItemWidget

    // 当前IP
    lateinit var ipView: ProductDeviceItemWidget

    // mac
    lateinit var macView: ProductDeviceItemWidget
    lateinit var deleteRecordButton: Button

    override fun getLayoutId(): Int {
        return R.layout.x1_device_detail_activity
    }

    /**
     * The device lookup is issued before the topology request, and the request uses the same
     * disposables container as the click subscriptions.
     */
    override fun initData() {
        // 根据设备id查找设备
        getViewModel().findDevice(deviceId)
        // 获取拓扑信息
        getViewModel().getTopology(disposables, DeviceDetailRefresher(this))
    }

    override fun initView() {
        super.initView()

        // Every lateinit widget field is assigned here; reading one before initView runs throws
        // UninitializedPropertyAccessException.
        networkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        blacklistView = findViewById(R.id.device_item_device_blacklist)
        nameView = findViewById(R.id.device_item_device_name)
        speedLimitViewGroup1 = findViewById(R.id.device_item_device_net_speed_limit1)
        speedLimitContainer = findViewById(R.id.ll_device_net_speed_limit2)
        speedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        speedLimitSeekBar = findViewById(R.id.net_speed_limit_seek_bar)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        deleteRecordButton = findViewById(R.id.btn_offline_device_delete_record)

        // Max progress is five, and the tick labels come from the view model's shared value and
        // unit lists.
        speedLimitSeekBar.maxProgress = 5
        speedLimitSeekBar.setTickData(
            DeviceDetailViewModel.speedLimitValues,
            DeviceDetailViewModel.speedLimitUnits
        )
        com.bumptech.glide.CommonUtils.measureView(speedLimitSeekBar)
        // throttleFirst passes the first click and drops later ones inside the 500 ms window: taps
        // at 0, 200 and 600 ms deliver only the 0 and 600 ms taps. The same pattern, with codes 4
        // to 7, follows for the other sources.
        disposables.add(
            blacklistView.switchView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                ).subscribe(
                    DeviceDetailConsumer(this, 3), ClickErrorHandler.blacklist
                )
        )
        disposables.add(
            nameView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    DeviceDetailConsumer(this, 4),
                    ClickErrorHandler.name
                )
        )
        disposables.add(
            speedLimitViewGroup1.switchView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                ).subscribe(
                    DeviceDetailConsumer(this, 5),
                    ClickErrorHandler.speedLimit1
                )
        )
        disposables.add(
            speedLimitView.switchView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                ).subscribe(
                    DeviceDetailConsumer(this, 6),
                    ClickErrorHandler.speedLimit
                )
        )
        // Seek bar changes go to a SettingsSelectionHandler instead of a click stream, so they are
        // not throttled and add no disposable.
        speedLimitSeekBar.listener = SettingsSelectionHandler(this, 5)
        disposables.add(
            deleteRecordButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    DeviceDetailConsumer(this, 7),
                    ClickErrorHandler.delete
                )
        )
    }

    fun getViewModel(): DeviceDetailViewModel {
        return viewModel
    }
}
