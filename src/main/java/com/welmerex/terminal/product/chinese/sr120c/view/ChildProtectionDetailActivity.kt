/*
 * Shows one device's timer rules in a list and lets the user add, open or toggle them. It reads
 * the selected device from ChildProtectionViewModel, asks the view model for that device's timers
 * behind a loading dialog, and hands the result, on the main thread, to consumer objects built on
 * this activity. showTimers turns the device and its timers into one header row followed by one
 * row per timer. Clicks on rows, the notify switch and the add button go to listener and consumer
 * objects built on this activity. startRulerActivity writes the chosen timer and timer list back
 * into the view model before opening ChildProtectionRulerActivity.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailSectionBean
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ChildProtectionDetailActivity : BaseWelmeRexActivity() {

    lateinit var viewModel: ChildProtectionViewModel

    lateinit var itemNotifyView: ProductDeviceItemWidget

    lateinit var mAdapter: ChildProtectionDetailAdapter

    var timers: List<GreenNetDeviceResponse.GreenNetDevice>? = null

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.sr120c_child_protection_detail_activity

    override fun initData() {
        viewModel = ChildProtectionViewModel.get()

        viewModel.greenNetDevicesLiveData.observe(this, ItemClickListener(this, 0))
        viewModel.currentGreenNetDeviceTimersLiveData.observe(this, ItemClickListener(this, 1))

        // If currentGreenNetDevice is null, no query runs and no loading dialog is created, so the
        // list stays empty.
        val device = viewModel.currentGreenNetDevice
        if (device != null) {
            // loadingDialog is a lateinit that is assigned only on this branch, so it exists only
            // when a device was present.
            loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying))
            // A missing MAC is sent to the query as an empty string instead of skipping the
            // request.
            val deviceMac = device.mac ?: ""
            // Results are switched to the main thread because the consumers update views, and the
            // subscription joins disposables so it is tied to this activity.
            viewModel.getDeviceTimerObservable(deviceMac)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChildProtectionTimersLoadConsumer(this),
                    ChildProtectionDetailResultConsumer(this, 1)
                ).addTo(disposables)
        }
    }

    override fun initView() {
        super.initView()
        itemNotifyView = findViewById(R.id.device_item_notify)
        findViewById<RecyclerView>(R.id.recycler_view_child_protection_detail).apply {
            layoutManager = LinearLayoutManager(this@ChildProtectionDetailActivity)
        }
        // The adapter starts empty, and rows arrive only when showTimers replaces its data.
        mAdapter = ChildProtectionDetailAdapter(ArrayList())
        mAdapter.apply {
            // Only the switch and the swipe-menu delete button report child clicks. A separate
            // ChildProtectionItemClickListener instance handles whole-row clicks.
            addChildClickViewIds(R.id.switch_view_item_switch, R.id.fl_recycler_item_swipe_menu_delete)
            setOnItemClickListener(ChildProtectionItemClickListener(this@ChildProtectionDetailActivity))
            setOnItemChildClickListener(ChildProtectionItemClickListener(this@ChildProtectionDetailActivity))
        }
        findViewById<RecyclerView>(R.id.recycler_view_child_protection_detail).apply {
            adapter = this@ChildProtectionDetailActivity.mAdapter
            // With motion event splitting off, a multi-touch gesture cannot reach two rows at
            // once, for example swiping one row while tapping another row's switch.
            isMotionEventSplittingEnabled = false
        }
        findViewById<Button>(R.id.btn_add_child_protection_timer).apply {
            // The add button stays disabled until showTimers decides from the loaded timer count.
            isEnabled = false
        }
        disposables.add(
            itemNotifyView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ChildProtectionDetailResultConsumer(this, 3))
        )
        disposables.add(
            findViewById<View>(R.id.btn_add_child_protection_timer).clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ChildProtectionRefreshConsumer(this))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this activity registered on the timer LiveData, including the
        // ItemClickListener added in initData.
        viewModel.currentGreenNetDeviceTimersLiveData.removeObservers(this)
    }

    fun startRulerActivity(
        type: Int,
        timer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer?
    ) {
        // Type 257 stores the timer and an empty timer list. Type 258 stores the timer and fills
        // the list from the adapter's current rows through ChildProtectionUtils. Any other type
        // leaves the view model unchanged but still opens the screen.
        when (type) {
            257 -> {
                viewModel.currentGreenNetDeviceTimer = timer
                viewModel.currentGreenNetDeviceTimers = mutableListOf()
            }

            258 -> {
                viewModel.currentGreenNetDeviceTimer = timer
                viewModel.currentGreenNetDeviceTimers = (
                    ChildProtectionUtils.collectGreenNetTimers(mAdapter) as List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>
                )
            }
        }
        val device = viewModel.currentGreenNetDevice
        // The name and MAC come from the view model device and fall back to empty strings. String
        // and Int values both pass the Serializable cast below.
        val params = arrayOf<Pair<String, Any>>(
            "DeviceName" to (device?.name ?: ""),
            "DeviceFormatMac" to (device?.mac ?: ""),
            "TYPE" to type
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (param in params) {
            intent.putExtra(param.first, param.second as Serializable)
        }
        startActivity(intent)
    }

    /**
     * Does nothing when no device is selected, so the title, switch, list and button keep their
     * previous state.
     */
    fun showTimers(timers: List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>) {
        val device = viewModel.currentGreenNetDevice
        if (device != null) {
            setTitle(device.name ?: "")
            itemNotifyView.switchView.isChecked = device.isNotifyEnable()

            val timerSize = timers.size
            mutableListOf<MultiItemEntity>().apply {
                // The header text embeds the timer count over the five-timer limit. For example, 3
                // timers give 3/5.
                add(
                    RouterChildProtectionDetailSectionBean(
                        device,
                        com.bumptech.glide.CommonUtils.getString(
                            this@ChildProtectionDetailActivity,
                            R.string.product_router_child_protection_network_period_count,
                            "${timers.size}/5"
                        )
                    )
                )
                timers.forEach {
                    add(RouterChildProtectionDetailBean(device, it))
                }
            }.run {
                // replaceData swaps the whole list, so reloading timers does not append to the old
                // rows.
                mAdapter.replaceData(this)
            }
            // An enabled temp network blocks adding regardless of count. Otherwise 4 timers enable
            // the button and 5 disable it.
            if (device.isTempNetworkEnable()) {
                findViewById<Button>(R.id.btn_add_child_protection_timer).apply {
                    isEnabled = false
                }
            } else {
                // At most five timers per device
                findViewById<Button>(R.id.btn_add_child_protection_timer).apply {
                    isEnabled = timerSize < 5
                }
            }
        }
    }

}
