/*
 * Shows one child-protection device's timers as a list under a header, with a notify switch and an
 * add-timer button, and opens ChildProtectionRulerActivity to add or edit a timer. initData gets
 * the shared ChildProtectionViewModel, observes its device and timer LiveData, and loads the
 * timers for the current device's MAC behind a loading dialog. showTimers rebuilds the adapter
 * from a timer list. openRulerEditor puts the chosen timer and the full timer list into the view
 * model before starting the ruler screen. showTimers and openRulerEditor both use mAdapter, and
 * showTimers also uses mItemNotifyView, so both need initView to have run first.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailBean
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailSectionBean
import com.welmerex.terminal.product.overseas.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ChildProtectionDetailActivity : BaseWelmeRexActivity() {

    /**
     * Shared with the ruler screen: it holds the current device, the timer being edited and the
     * timer list used for that edit.
     */
    lateinit var mViewModel: ChildProtectionViewModel

    lateinit var mItemNotifyView: DeviceItemView

    lateinit var mAdapter: ChildProtectionDetailAdapter

    var timers: List<GreenNetDeviceResponse.GreenNetDevice>? = null

    /**
     * Set only in initData and only when a current device exists, so reading it in any other case
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId() = R.layout.overseas_child_protection_detail_activity

    override fun initData() {
        mViewModel = ChildProtectionViewModel.get(this@ChildProtectionDetailActivity)
        // Observers are built with codes 1 (devices) and 0 (timers), so each LiveData goes to its
        // own handling path.
        mViewModel.greenNetDevicesLiveData.observe(
            this,
            ChildProtectionDetailObserver(this, 1)
        )
        mViewModel.greenNetDeviceTimersLiveData.observe(this,
            ChildProtectionDetailObserver(this, 0))
        // With no current device, no timers are loaded and no dialog is shown. A null MAC is sent
        // as an empty string.
        mViewModel.currentGreenNetDevice?.let {
            loadingDialog = RxUtils.showLoading(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying)
            )
            // Results are moved to the main thread before the consumers touch views. The
            // subscription joins disposables so it is released with the activity's other
            // subscriptions.
            mViewModel.getDeviceTimerObservable(it.mac ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ChildProtectionTimerLoadConsumer
                            (this@ChildProtectionDetailActivity),
                        ChildProtectionDetailConsumer(this, 1)).addTo(disposables)
        }
    }

    override fun initView() {
        super.initView()
        mItemNotifyView = findViewById(R.id.device_item_notify)
        val recyclerView =
            findViewById<RecyclerView>(R.id.recycler_view_child_protection_detail).apply {
                layoutManager = LinearLayoutManager(this@ChildProtectionDetailActivity)
            }
        // The list starts empty and showTimers fills it. Taps on a row's switch and on its
        // swipe-menu delete area arrive as child clicks, and both kinds of click go to the same
        // listener class.
        mAdapter = ChildProtectionDetailAdapter(arrayListOf()).apply {
            addChildClickViewIds(
                R.id.switch_view_item_switch,
                R.id.fl_recycler_item_swipe_menu_delete
            )
            setOnItemClickListener(ChildProtectionItemClickListener(this@ChildProtectionDetailActivity))
            setOnItemChildClickListener(ChildProtectionItemClickListener(this@ChildProtectionDetailActivity))
        }
        recyclerView.adapter = mAdapter
        // Stops touches from being split across rows, so two rows cannot be pressed at once.
        recyclerView.isMotionEventSplittingEnabled = false
        // The button stays disabled until showTimers decides from the device state and the timer
        // count.
        findViewById<Button>(R.id.btn_add_child_protection_timer).isEnabled = false
        // throttleFirst passes the first tap and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms emit at 0 and 600.
        disposables.add(
            mItemNotifyView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    ChildProtectionDetailConsumer
                        (this, 3)
                )
        )
        disposables.add(
            findViewById<View>(R.id.btn_add_child_protection_timer).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    ChildProtectionRulerConsumer(this)
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the timer LiveData observers are removed here.
        mViewModel.greenNetDeviceTimersLiveData.removeObservers(this)
    }

    fun openRulerEditor(
        type: Int,
        timer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer?
    ) {
        // 258 edits an existing timer, 257 adds a new one
        when (type) {
            // Editing sends the adapter's current timers along, so the ruler screen has the full
            // set of timers for the device.
            258 -> {
                mViewModel.currentGreenNetDeviceTimer = timer
                mViewModel.currentGreenNetDeviceTimers =
                    ChildProtectionUtils.collectGreenNetDeviceTimers(
                        mAdapter
                    )
            }
            // Adding starts with an empty timer list in the view model.
            257 -> {
                mViewModel.currentGreenNetDeviceTimer = timer
                mViewModel.currentGreenNetDeviceTimers = arrayListOf()
            }
            else -> {
            }
        }
        // Any other type leaves the view model untouched but still starts the ruler screen with
        // that type.
        val device = mViewModel.currentGreenNetDevice
        // With no current device, the name and MAC extras are empty strings.
        val pairs = arrayOf<Pair<String, Any>>(
            "DeviceName" to (device?.name ?: ""),
            "DeviceFormatMac" to (device?.mac ?: ""),
            "TYPE" to type
        )
        val intent = Intent(this, ChildProtectionRulerActivity::class.java)
        for (pair in pairs) {
            // String and Int are both Serializable. The cast picks the putExtra(String,
            // Serializable) overload, so every value goes through one call.
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        startActivity(intent)
    }

    /**
     * Does nothing when the view model has no current device. Otherwise it sets the title and
     * notify switch, then replaces the whole list with one header followed by one row per timer.
     * For example, 3 timers give the header text "3/5" and 4 items.
     */
    fun showTimers(timers: List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>) {
        mViewModel.currentGreenNetDevice?.let { device ->
            setTitle(device.name ?: "")
            mItemNotifyView.switchView.isChecked = device.isNotifyEnable()
            val count = timers.size
            val list = arrayListOf<MultiItemEntity>()
            list.add(
                RouterChildProtectionDetailSectionBean(device, com.bumptech.glide.CommonUtils.getString(
                    this,
                    R.string.product_router_child_protection_network_period_count,
                    "${timers.size}/5"
                ))
            )
            for (timer in timers) {
                list.add(RouterChildProtectionDetailBean(device, timer))
            }
            mAdapter.replaceData(list)
            // 添加定时任务
            findViewById<Button>(R.id.btn_add_child_protection_timer).isEnabled =
                when (device.isTempNetworkEnable()) {
                    // While temporary network is on, the add button is disabled whatever the
                    // count. Otherwise it needs fewer than 5 timers, so 4 enables it and 5
                    // disables it.
                    true -> false
                    else -> count < 5
                }
        }
    }
}
