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
    lateinit var networkRateTimeView: ProductNetworkRateTimeWidget

    /**
     * 黑名单
     */
    lateinit var mItemBlacklistView: ProductDeviceItemWidget

    /**
     * 昵称
     */
    lateinit var mItemNameView: ProductDeviceItemWidget

    /**
     * 网速限制布局
     */
    lateinit var speedLimitLayout: ViewGroup

    /**
     * 网速限制
     */
    lateinit var mItemSpeedLimitView: ProductDeviceItemWidget

    /**
     * 网速限制选择滑动条
     */
    lateinit var mSpeedLimitSeekBar: SpeedLimitSeekBar

    /**
     * 连接方式
     */
    lateinit var itemConnectionMethodView: ProductDeviceItemWidget

    /**
     * IP 地址
     */
    lateinit var itemIpView: ProductDeviceItemWidget

    /**
     * Mac 地址
     */
    lateinit var itemMacView: ProductDeviceItemWidget

    /**
     * 删除离线设备记录
     */
    lateinit var mDeleteRecorderView: Button

    /**
     * Lazy so the intent is read only on first use, once the activity has one; the value is null
     * if the extra is absent.
     */
    val deviceIdLazy = lazy {
        intent.getStringExtra(INTENT_DATA_KEY_DEVICE_ID)
    }

    val deviceViewModel: DeviceDetailViewModel by viewModels()


    /**
     * Looks up the device by id first, then loads the topology; results come back to this activity
     * through DeviceDetailLoadConsumer.
     */
    override fun initData() {
        deviceViewModel.findDevice(deviceIdLazy.value)
        deviceViewModel.getTopology(disposables, DeviceDetailLoadConsumer(this))
    }

    open fun onDeviceLoaded() {}

    override fun initView() {
        super.initView()

        networkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        mItemBlacklistView = findViewById(R.id.device_item_device_blacklist)
        mItemNameView = findViewById(R.id.device_item_device_name)
        speedLimitLayout = findViewById(R.id.ll_device_net_speed_limit)
        mItemSpeedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        mSpeedLimitSeekBar = findViewById(R.id.net_speed_limit_seek_bar)
        itemConnectionMethodView = findViewById(R.id.device_item_device_connection_method)
        itemIpView = findViewById(R.id.device_item_device_ip)
        itemMacView = findViewById(R.id.device_item_device_mac)
        mDeleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)

        // Configured before setupSpeedLimit so subclasses already see a maximum of 5 and the
        // shared tick values and units.
        mSpeedLimitSeekBar.apply {
            maxProgress = 5
            tickValues = DeviceDetailViewModel.speedLimitValues
            tickUnits = DeviceDetailViewModel.speedLimitUnits
        }

        setupSpeedLimit()

        // Each click stream drops repeats within 500 ms to avoid double actions. The number given
        // to DeviceDetailActionConsumer picks the action, and every subscription goes into
        // disposables so it is released with them.
        mItemBlacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 3), IpSettingsValidator.Case0)
            .also { disposables.add(it) }

        mItemNameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 4), IpSettingsValidator.Case1)
            .also { disposables.add(it) }

        mItemSpeedLimitView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 5), IpSettingsValidator.Case2)
            .also { disposables.add(it) }

        // The seek bar uses a listener rather than a throttled stream, so no change is dropped.
        mSpeedLimitSeekBar.onChangeListener = SettingsSelectionHandler(this, 1)

        mDeleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionConsumer(this, 6), IpSettingsValidator.Case3)
            .also { disposables.add(it) }

        // Called last so subclass listeners can rely on every view above being bound.
        setupListeners()
    }

    open fun setupListeners() {}

    open fun setupSpeedLimit() {}

    open fun onSpeedLimitChanged() {}

    open fun onDeviceUpdated() {}

    open fun onDeviceDeleted() {}
}
