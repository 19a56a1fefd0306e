/*
 * Shows the details of one device, named by the MAC string passed in the "DeviceFormatMac" intent
 * extra, and lets the user act on it. initData asks the view model for that device and for the
 * topology, and hands the result to a DeviceDetailRefresher built on this activity. initView binds
 * the widgets, sets up the speed-limit seek bar and wires throttled click streams. The blacklist
 * and delete actions open a TryAgainDialogFragment whose handle carries the action. The name row
 * opens DeviceNameActivity. Every subscription goes into the inherited `disposables`.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.SettingsSelectionHandler
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class DeviceDetailActivity : SupportKeyboardActivity() {

    /**
     * The viewModels delegate creates the view model on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    val viewModel by viewModels<DeviceDetailViewModel>()

    /**
     * Read lazily on first access. A missing extra gives an empty string, which is then passed
     * unchanged to findDevice and forwarded to DeviceNameActivity.
     */
    val deviceMac: String by lazy {
        intent.getStringExtra("DeviceFormatMac") ?: ""
    }

    override fun getLayoutId(): Int =
        R.layout.sr120c_device_detail_activity

    /**
     * The MAC lookup happens first, then the topology request; its subscription is tied to
     * `disposables`.
     */
    override fun initData() {
        viewModel.findDevice(deviceMac)
        viewModel.getTopology(disposables, DeviceDetailRefresher(this))
    }

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before initView
     * assigns them.
     */
    lateinit var networkRateTimeView: ProductNetworkRateTimeWidget
    lateinit var blacklistView: ProductDeviceItemWidget
    lateinit var nameView: ProductDeviceItemWidget
    lateinit var speedLimitLayout: ViewGroup
    lateinit var speedLimitView: ProductDeviceItemWidget
    lateinit var speedLimitSeekBar: SpeedLimitSeekBar
    lateinit var connectionMethodView: ProductDeviceItemWidget
    lateinit var ipView: ProductDeviceItemWidget
    lateinit var macView: ProductDeviceItemWidget
    lateinit var deleteRecordView: Button

    override fun initView() {
        super.initView()
        networkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        blacklistView = findViewById(R.id.device_item_device_blacklist)
        nameView = findViewById(R.id.device_item_device_name)
        speedLimitLayout = findViewById(R.id.ll_device_net_speed_limit)
        speedLimitView = findViewById(R.id.device_item_device_net_speed_limit)
        speedLimitSeekBar = findViewById(R.id.net_speed_limit_seek_bar)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        ipView = findViewById(R.id.device_item_device_ip)
        macView = findViewById(R.id.device_item_device_mac)
        deleteRecordView = findViewById(R.id.btn_offline_device_delete_record)

        // The tick labels come from DeviceDetailViewModel's companion lists rather than being
        // defined here; only the maximum progress is fixed in this file.
        speedLimitSeekBar.maxProgress = 5
        speedLimitSeekBar.tickValues = DeviceDetailViewModel.speedLimitValues
        speedLimitSeekBar.tickUnits = DeviceDetailViewModel.speedLimitUnits
        CommonUtils.measureView(speedLimitSeekBar)

        // throttleFirst lets the first click through and drops any further clicks in the next 500
        // ms, so a double tap opens one dialog. The empty error lambda stops RxJava from throwing
        // OnErrorNotImplementedException when the stream fails.
        disposables.add(blacklistView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val dialog = TryAgainDialogFragment()
            dialog.uiData = DialogUIData().apply {
                titleId = R.string.device_dialog_device_blocked_title
                // The handle gets the blacklist widget itself; what happens on confirm is decided
                // by DeviceDeviceBlockedHandler.
                handle = DeviceDeviceBlockedHandler(blacklistView)
            }
            dialog.show(supportFragmentManager, TryAgainDialogFragment.TAG)
        }, { }))

        // The name editor is opened with the same extra key and MAC this screen received.
        disposables.add(nameView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val intent = Intent(DeviceDetailActivity@ this@DeviceDetailActivity, DeviceNameActivity::class.java)
            intent.putExtra("DeviceFormatMac", deviceMac)
            startActivity(intent)
        }, { }))

        disposables.add(speedLimitView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            // Each throttled click builds a new DeviceDetailConsumer with this activity and code 5
            // and invokes it at once with Unit.
            DeviceDetailConsumer(this, 5).accept(Unit)
        }, { }))

        // Seek bar changes are routed to a SettingsSelectionHandler from the lg6121f package,
        // created with code 2.
        speedLimitSeekBar.progressListener = SettingsSelectionHandler(this, 2)

        disposables.add(deleteRecordView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val dialog = TryAgainDialogFragment()
            dialog.uiData = DialogUIData().apply {
                titleId = R.string.prd_message_content_to_delete
                // The delete handler receives the view model rather than the activity.
                handle = OfflineDeviceDeleteActionHandler(viewModel)
            }
            dialog.show(supportFragmentManager, TryAgainDialogFragment.TAG)
        }, { }))
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
