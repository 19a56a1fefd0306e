/*
 * Base activity for a device detail screen. It binds the shared detail widgets, configures a
 * speed-limit slider with maximum progress 5, and wires throttled click streams to action
 * consumers. initData looks up the device by the "DeviceFormatMac" intent extra and then requests
 * topology through the activity-scoped DeviceDetailViewModel. Subclasses add behaviour through
 * empty open hooks. initView calls setupSpeedLimit after the slider is configured and
 * setupListeners after every base binding. All Rx subscriptions are collected in disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.widget.Button
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.SettingsSelectionHandler
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 终端详情
 */
abstract class AbstractDeviceDetailActivity : SupportKeyboardActivity() {
    /**
     * 上网速率、上网时长
     */
    lateinit var mNetworkRateTimeView: ProductNetworkRateTimeWidget

    /**
     * 黑名单
     */
    lateinit var itemBlacklistView: ProductDeviceItemWidget

    /**
     * 昵称
     */
    lateinit var itemNameView: ProductDeviceItemWidget

    /**
     * 网速限制布局
     */
    lateinit var mSpeedLimitSeekBarViewGroup: ViewGroup

    /**
     * 网速限制
     */
    lateinit var itemSpeedLimitView: ProductDeviceItemWidget

    /**
     * 网速限制选择滑动条
     */
    lateinit var speedLimitSeekBar: SpeedLimitSeekBar

    /**
     * 连接方式
     */
    lateinit var mItemConnectionMethodView: ProductDeviceItemWidget

    /**
     * IP 地址
     */
    lateinit var mItemIpView: ProductDeviceItemWidget

    /**
     * Mac 地址
     */
    lateinit var mItemMacView: ProductDeviceItemWidget

    /**
     * 删除离线设备记录
     */
    lateinit var mDeleteRecorderView: Button

    /**
     * Read once, on first access. It is null if the intent has no "DeviceFormatMac" extra, and
     * that null is passed on to findDevice.
     */
    val deviceIdLazy = lazy {
        intent.getStringExtra("DeviceFormatMac")
    }

    /**
     * The viewModels delegate gives this activity the same instance across configuration changes.
     */
    val deviceViewModel: DeviceDetailViewModel by viewModels()

    /**
     * Returns deviceViewModel itself, not a copy.
     */
    fun productViewModel() = deviceViewModel


    /**
     * Calls findDevice before getTopology. The topology request receives disposables and a
     * DeviceDetailLoadConsumer bound to this activity.
     */
    override fun initData() {
        deviceViewModel.findDevice(deviceIdLazy.value)
        deviceViewModel.getTopology(disposables, DeviceDetailLoadConsumer(this))
    }

    /**
     * Empty by default, for subclasses to override.
     */
    open fun onDeviceLoaded() {}

    /**
     * super.initView runs first, then every lateinit view is bound; reading any of those fields
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()

        mNetworkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        itemBlacklistView = findViewById(R.id.device_item_device_blacklist)
        itemNameView = findViewById(R.id.device_item_device_name)
        mSpeedLimitSeekBarViewGroup = findViewById(R.id.ll_device_net_speed_limit)
        itemSpeedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        speedLimitSeekBar = findViewById(R.id.net_speed_limit_seek_bar)
        mItemConnectionMethodView = findViewById(R.id.device_item_device_connection_method)
        mItemIpView = findViewById(R.id.device_item_device_ip)
        mItemMacView = findViewById(R.id.device_item_device_mac)
        mDeleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // Configured before setupSpeedLimit, so a subclass already sees max progress 5 and the
        // view model's tick values and units.
        speedLimitSeekBar.apply {
            maxProgress = 5
            tickValues = DeviceDetailViewModel.speedLimitValues
            tickUnits = DeviceDetailViewModel.speedLimitUnits
        }

        setupSpeedLimit()

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // triggers one action. The second subscribe argument receives errors.
        itemBlacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 3), CompanionObject.Case)
            .also { disposables.add(it) }

        // Each clickable control passes its own code, from 3 to 6, to the same consumer type.
        itemNameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 4), CompanionObject.Case1)
            .also { disposables.add(it) }

        itemSpeedLimitView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 5), CompanionObject.Case2)
            .also { disposables.add(it) }

        // The slider listener is attached directly, with no throttling.
        speedLimitSeekBar.onChangeListener = SettingsSelectionHandler(this, 1)

        mDeleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 6), CompanionObject.Case3)
            .also { disposables.add(it) }

        // Called last, so subclass listeners are attached after all base bindings and
        // subscriptions.
        setupListeners()
    }

    /**
     * These hooks are empty by default; override only the ones the screen needs.
     */
    open fun setupListeners() {}

    open fun setupSpeedLimit() {}

    open fun onSpeedLimitChanged() {}

    open fun onDeviceUpdated() {}

    open fun onDeviceDeleted() {}
}
