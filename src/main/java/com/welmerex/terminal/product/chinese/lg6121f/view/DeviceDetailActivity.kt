/*
 * Shows the details of one device, keyed by the string passed in the intent extra
 * "DeviceFormatMac". initView binds every row and button from the layout and turns each tap into a
 * throttled Rx stream, handled by a DeviceDetailActionHandler built from this activity and a
 * numeric type. initData asks DeviceDetailViewModel to look up the device and load the topology,
 * handing it a DeviceDetailRefresher that writes back into this activity's rows. Every
 * subscription goes into the inherited disposables container. The lateinit views must be bound in
 * initView before a handler or the refresher reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView
import java.util.concurrent.TimeUnit

class DeviceDetailActivity : SupportKeyboardActivity() {

    /**
     * Read once, on first access; a missing extra yields an empty string, which is still passed to
     * findDevice unchanged.
     */
    val deviceId: String by lazy {
        intent.getStringExtra("DeviceFormatMac") ?: ""
    }

    lateinit var networkRateTimeView: ProductNetworkRateTimeWidget//网口速率时间控件
    lateinit var mItemBlacklistView: ProductDeviceItemWidget//黑名单
    lateinit var mItemNameView: ProductDeviceItemWidget//设备别名
    lateinit var mItemSpeedLimitView: MFCommonItemView//限速
    lateinit var mSpeedLimitUploadView: ProductDeviceItemWidget//上行速率
    lateinit var mSpeedLimitDownloadView: ProductDeviceItemWidget//下行速率
    lateinit var connectionMethodView: ProductDeviceItemWidget//接入方式
    lateinit var mItemInternetMethodView: MFCommonItemView//上网方式
    lateinit var ipView: ProductDeviceItemWidget//ip地址
    lateinit var macView: ProductDeviceItemWidget//mac地址
    lateinit var ipv6View: MFCommonItemView//ipv6地址
    lateinit var mDeleteRecorderView: Button

    val viewModel by viewModels<DeviceDetailViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_device_detail_activity
    }

    override fun initData() {
        // The device lookup is requested before the topology load whose results reach the screen
        // through the refresher.
        viewModel.findDevice(deviceId)
        viewModel.getTopology(disposables, DeviceDetailRefresher(this))
    }

    override fun initView() {
        super.initView()
        networkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        mItemBlacklistView = findViewById(R.id.device_item_device_blacklist)
        mItemNameView = findViewById(R.id.device_item_device_name)
        val speedLimitLayout = findViewById<ViewGroup>(R.id.ll_device_net_speed_limit)
        mItemSpeedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        mSpeedLimitUploadView = findViewById(R.id.device_item_device_net_speed_limit_upload)
        mSpeedLimitDownloadView = findViewById(R.id.device_item_device_net_speed_limit_download)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        mItemInternetMethodView = findViewById(R.id.device_item_device_internet_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        ipv6View = findViewById(R.id.device_item_device_ipv6)
        mDeleteRecorderView = findViewById(R.id.btn_offline_device_delete_record)
        // throttleFirst lets the first tap through and drops the rest for the next 500 ms, so taps
        // at 0, 200 and 600 ms reach the handler twice (0 and 600). The second subscribe argument
        // receives stream errors, and addTo ties the subscription to disposables. Each row below
        // repeats this pattern, with only the handler type and the error logger changed.
        mItemBlacklistView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 5), RxErrorLogger.LOG_ERROR_8)
            .addTo(disposables)

        mItemNameView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 6), RxErrorLogger.LOG_ERROR_9)
            .addTo(disposables)

        mItemSpeedLimitView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 7), RxErrorLogger.LOG_ERROR_10)
            .addTo(disposables)

        mSpeedLimitUploadView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 8), RxErrorLogger.LOG_ERROR_11)
            .addTo(disposables)

        mSpeedLimitDownloadView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 9), RxErrorLogger.LOG_ERROR_5)
            .addTo(disposables)

        mDeleteRecorderView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 3), RxErrorLogger.LOG_ERROR_6)
            .addTo(disposables)

        mItemInternetMethodView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DeviceDetailActionHandler(this, 4), RxErrorLogger.LOG_ERROR_7)
            .addTo(disposables)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


    // The rows under the names DeviceDetailRefresher fills.
    val mItemConnectionMethodView: ProductDeviceItemWidget get() = connectionMethodView
    /**
     * Each getter returns the very instance bound in initView, so reading one before initView has
     * run throws just as the backing field would.
     */
    val mItemIpView: ProductDeviceItemWidget get() = ipView
    val mItemMacView: ProductDeviceItemWidget get() = macView
    val mItemIpv6View: MFCommonItemView get() = ipv6View
}
