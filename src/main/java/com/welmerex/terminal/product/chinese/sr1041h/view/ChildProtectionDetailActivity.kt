/*
 * Shows one device's child-protection timers and opens the ruler page to add or edit them.
 * initData registers three observers on the shared view model, takes the current device from
 * deviceData, shows a loading dialog and requests the timers for that device's MAC. The outcome of
 * that request goes to GreenNetTimersConsumer or to ChildProtectionResultConsumer. The loading
 * dialog is kept in a field, so code outside initData can reach it. ChildProtectionResultConsumer
 * is also used for the switch and add-timer clicks, told apart by its numeric code.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.dialog.RxUtils
import android.content.Intent
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ChildProtectionDetailActivity : BaseWelmeRexActivity() {

    var loadingDialog: LoadingDialog? = null
    val viewModel: ChildProtectionViewModel by lazy {
        ChildProtectionViewModel.get()
    }
    val adapter: ChildProtectionDetailAdapter by lazy {
        ChildProtectionDetailAdapter(ArrayList())
    }
    lateinit var deviceItemWidget: ProductDeviceItemWidget
    lateinit var addTimerButton: Button
    /**
     * This placeholder is replaced in initData by the value from deviceData.
     */
    var device = GreenNetDeviceResponse.GreenNetDevice()//当前设备
    var timerList: MutableList<GreenNetDeviceResponse.GreenNetDevice> = ArrayList()

    companion object {
        const val requestCode = 0
    }

    override fun getLayoutId() = R.layout.sr1041h_child_protection_detail_activity

    override fun initData() {
        viewModel.deviceData.observe(this, Observer(DeviceUpdateCallback(this)))
        viewModel.devicesData.observe(this, Observer(TimerListCallback(this)))
        viewModel.timers.observe(this, Observer(DetailUpdateCallback(this)))
        // The !! throws if deviceData was never set before this screen opened; the device list's
        // openRulerPage is one place that sets it.
        device = viewModel.deviceData.value!!
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying)
        )
        // A null MAC is sent as an empty string. observeOn moves the result to the main thread so
        // the consumers can update views and dismiss the dialog. Code 1 marks the consumer as this
        // request's error handler.
        viewModel.getGreenDeviceTimers(device.mac ?: "").observeOn(AndroidSchedulers.mainThread())
            .subscribe(GreenNetTimersConsumer(this), ChildProtectionResultConsumer(this, 1)).apply {
                disposables.add(this)
            }
    }

    public override fun initView() {
        super.initView()
        deviceItemWidget = findViewById(R.id.device_item_notify)
        addTimerButton = findViewById(R.id.btn_add_child_protection_timer)
        findViewById<RecyclerView>(R.id.recycler_view_child_protection_detail).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionDetailActivity)
            adapter = this@ChildProtectionDetailActivity.adapter
            // This turns off multi-touch splitting, so two rows cannot take touch events at the
            // same time.
            setMotionEventSplittingEnabled(false)//要求recyclerView不能响应多点触控
        }
        // Taps on the protection switch and on the add-timer button are throttled to one per 500
        // ms and handled with codes 3 and 4; stream errors are swallowed.
        deviceItemWidget.switchView.clicks().throttleFirst(
            500, TimeUnit.MILLISECONDS
        ).subscribe(ChildProtectionResultConsumer(this, 3), { }).apply {
            disposables.add(this)
        }
        addTimerButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ChildProtectionResultConsumer(this, 4), { }
        ).apply {
            disposables.add(this)
        }
        adapter.setOnItemClickListener(ChildProtectionItemClickListener(this))
        adapter.setOnItemChildClickListener(ChildProtectionItemClickListener(this))
    }

    /**
     * Null name and MAC are passed as empty strings, and mode goes through as the TYPE extra.
     * Unlike the device list's version, no NeedLoadRuler or NewDevice flag is added.
     */
    fun openRulerPage(mode: Int) {
        val pairs = arrayOf<Pair<String, Any>>(
            "DeviceName" to (device.name ?: ""),
            "DeviceFormatMac" to (device.mac ?: ""),
            "TYPE" to mode
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (pair in pairs) {
            // The cast picks the putExtra(String, Serializable) overload; a String and a boxed Int
            // both satisfy it.
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        startActivity(intent)
    }
}
