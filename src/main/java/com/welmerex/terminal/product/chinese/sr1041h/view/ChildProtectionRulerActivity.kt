package com.welmerex.terminal.product.chinese.sr1041h.view

import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Adds (TYPE 257) or edits (TYPE 258) one period of a device's child protection rules. The period
 * being edited is `timer`; saving sends the device's whole `timerList`, and a device that has no
 * green net entry yet (NewDevice) is added to the router's device list first.
 */
class ChildProtectionRulerActivity : BaseWelmeRexActivity() {

    var loadingDialog: LoadingDialog? = null
    val viewModel: ChildProtectionViewModel by lazy {
        ChildProtectionViewModel.get()
    }
    /** The call form ChildProtectionRulerCallback uses. */
    fun viewModel(): ChildProtectionViewModel = viewModel

    val mode by lazy { IntentExtraProvider(this, 0)() as Int }
    val deviceMac = lazy { IntentExtraProvider(this, 1)() as String }
    val deviceName by lazy { IntentExtraProvider(this, 2)() as String }
    val needLoadRuler by lazy { IntentExtraProvider(this, 3)() as Boolean }
    val newDevice by lazy { IntentExtraProvider(this, 4)() as Boolean }

    var device: GreenNetDeviceResponse.GreenNetDevice? = null
    var resultList: List<GreenNetDeviceResponse.GreenNetDevice> = ArrayList()
    lateinit var timer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer
    var timerList: MutableList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> = ArrayList()

    lateinit var deviceTipsView: TextView
    lateinit var mItemStartView: ProductDeviceItemWidget
    lateinit var mItemEndView: ProductDeviceItemWidget
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget
    lateinit var itemEffectiveView: ViewGroup
    lateinit var itemEffectiveDescView: TextView
    lateinit var mStartWheelContainer: ViewGroup
    lateinit var mStartHourView: PickerView
    lateinit var mStartMinuteView: PickerView
    lateinit var mEndWheelContainer: ViewGroup
    lateinit var mEndHourView: PickerView
    lateinit var mEndMinuteView: PickerView
    lateinit var endAddOneDayView: TextView

    val repeatTimesLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ChildProtectionRepeatTimesActivity.contract, ChildProtectionRulerResultCallback(this))

    override fun getLayoutId() = R.layout.sr1041h_child_protection_ruler_activity

    override fun initData() {
        viewModel.deviceData.observe(this) { DeviceAssignLambda(this)(it) }
        viewModel.devicesData.observe(this) { ResultListAssignLambda(this)(it) }
        viewModel.timer.observe(this) { TimerAssignLambda(this)(it) }
        viewModel.timers.observe(this) { TimerListAssignLambda(this)(it) }
        // The list screen and the detail screen publish the device, the timer and its list before
        // opening this one; they are read at once so the views can be filled in onCreate.
        device = viewModel.deviceData.value
        resultList = viewModel.devicesData.value ?: ArrayList()
        timer = viewModel.timer.value ?: viewModel.getTempDeviceTimer()
        timerList = viewModel.timers.value ?: ArrayList()
        deviceTipsView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection_add_period_device_tips, deviceName)
        if (needLoadRuler) {
            // A known device: its stored periods are queried so the new one is saved with them.
            loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying))
            viewModel.getGreenDeviceTimers(deviceMac.value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuickInstallResponseConsumer(this), ChildProtectionRulerCallback(this, 0))
                .apply { disposables.add(this) }
        } else {
            // In edit mode the timer is already an entry of timerList; a new period is appended.
            if (mode == 257 && !timerList.contains(timer)) {
                timerList.add(timer)
            }
            refreshUi()
        }
    }

    public override fun initView() {
        super.initView()
        deviceTipsView = findViewById(R.id.tv_device_tips)
        mItemStartView = findViewById(R.id.device_item_start_time)
        mItemEndView = findViewById(R.id.device_item_end_time)
        mItemRepeatTimesView = findViewById(R.id.device_item_repeat_times)
        itemEffectiveView = findViewById(R.id.constraint_layout_effective)
        itemEffectiveDescView = findViewById(R.id.tv_effective_desc)
        mStartWheelContainer = findViewById(R.id.vg_wheel_start_time)
        mStartHourView = findViewById(R.id.picker_view_start_hour)
        mStartMinuteView = findViewById(R.id.picker_view_start_minute)
        mEndWheelContainer = findViewById(R.id.vg_wheel_end_time)
        mEndHourView = findViewById(R.id.picker_view_end_hour)
        mEndMinuteView = findViewById(R.id.picker_view_end_minute)
        endAddOneDayView = findViewById(R.id.tv_end_add_one_day)

        val hours = ArrayList<String>()
        val minutes = ArrayList<String>()
        for (i in 0 until 24) hours.add(String.format("%02d", i))
        for (i in 0 until 60) minutes.add(String.format("%02d", i))
        val textColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        for (picker in arrayOf(mStartHourView, mStartMinuteView, mEndHourView, mEndMinuteView)) {
            picker.setData(if (picker == mStartHourView || picker == mEndHourView) ArrayList(hours) else ArrayList(minutes))
            picker.setTextColor(textColor)
            picker.setOnSelectListener(ChildProtectionRulerResultCallback(this))
        }
        mStartWheelContainer.visibility = View.GONE
        mEndWheelContainer.visibility = View.GONE

        // The number passed to ChildProtectionRulerCallback picks the row: 4 start time, 5 end
        // time, 6 repeat days, 7 always repeat.
        mItemStartView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 4), { }).apply { disposables.add(this) }
        mItemEndView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 5), { }).apply { disposables.add(this) }
        itemEffectiveView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 6), { }).apply { disposables.add(this) }
        mItemRepeatTimesView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 7), { }).apply { disposables.add(this) }
    }

    /**
     * Shows the edited timer: both times (the end marked when it falls on the next day), the
     * repeat days, the always-repeat switch and the wheels' selection.
     */
    fun refreshUi() {
        val startTime = timer.startTime ?: ""
        val endTime = timer.endTime ?: ""
        val nextDay = viewModel.isBelong(startTime, endTime)
        mItemStartView.setDescText(startTime)
        mItemEndView.setDescText(
            if (nextDay) com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection_plus_one_day) + endTime else endTime
        )
        endAddOneDayView.visibility = if (nextDay) View.VISIBLE else View.INVISIBLE
        itemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfRulerOrEmpty(timer.repeatTimes)
        mItemRepeatTimesView.setChecked(timer.isAlwaysRepeat())
        selectTime(startTime, mStartHourView, mStartMinuteView)
        selectTime(endTime, mEndHourView, mEndMinuteView)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // A period whose start equals its end is refused and nothing is sent.
        if (timer.startTime == timer.endTime) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_child_protection_do_not_set_same_time))
            return
        }
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_saving))
        if (newDevice) {
            // The device gets its green net entry first; ChildProtectionRulerCallback.apply then
            // sends the timers.
            val newDevice = device ?: viewModel.getTempGreenDevice(deviceMac.value, deviceName)
            val devices = ArrayList(resultList)
            devices.add(newDevice)
            viewModel.setGreenDevices(GreenNetDeviceResponse(devices))
                .flatMap { ChildProtectionRulerCallback(this, 2).apply(it) as Observable<*> }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSaved(newDevice, devices) }, ChildProtectionRulerCallback(this, 2))
                .apply { disposables.add(this) }
        } else {
            viewModel.setGreenDeviceTimers(deviceMac.value, GreenNetDeviceTimerResponse(timerList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSaved(device ?: viewModel.getTempGreenDevice(deviceMac.value, deviceName), resultList) }, ChildProtectionRulerCallback(this, 3))
                .apply { disposables.add(this) }
        }
    }

    /**
     * A saved new period raises the device's period count (a missing count becomes "1") in every
     * list entry with the same MAC; the device, the list and the timers are then published for the
     * screens behind this one, which closes after 500 ms.
     */
    private fun onSaved(saved: GreenNetDeviceResponse.GreenNetDevice, devices: List<GreenNetDeviceResponse.GreenNetDevice>) {
        loadingDialog?.setTips(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_save_success))
        if (mode == 257) {
            val count = if (saved.periodCount.isNullOrEmpty()) "1" else "${saved.periodCount!!.toInt() + 1}"
            saved.periodCount = count
            devices.forEach {
                if (MacAddressUtils.macAddressEquals(it.mac, saved.mac)) {
                    it.periodCount = count
                }
            }
            viewModel.deviceData.value = saved
            viewModel.devicesData.value = devices.toMutableList()
        }
        viewModel.timer.value = timer
        viewModel.timers.value = timerList
        delayBy(500)
    }

    companion object {

        /**
         * Puts the moved wheel's value into the timer's start or end time, keeping the other
         * wheel's current item, e.g. the start minute moved to "30" with hour "08" gives "08:30".
         */
        fun handleSelect(activity: ChildProtectionRulerActivity, pickerView: PickerView?, text: String?) {
            when (pickerView) {
                activity.mStartHourView -> activity.timer.startTime = "$text:${activity.mStartMinuteView.getSelected()}"
                activity.mStartMinuteView -> activity.timer.startTime = "${activity.mStartHourView.getSelected()}:$text"
                activity.mEndHourView -> activity.timer.endTime = "$text:${activity.mEndMinuteView.getSelected()}"
                activity.mEndMinuteView -> activity.timer.endTime = "${activity.mEndHourView.getSelected()}:$text"
            }
            activity.refreshUi()
        }

        /** Selects the "HH" and "mm" items of time; a time without ':' leaves the wheels as they are. */
        fun selectTime(time: String, hourView: PickerView, minuteView: PickerView) {
            val parts = time.split(":")
            if (parts.size == 2) {
                hourView.setSelected(parts[0])
                minuteView.setSelected(parts[1])
            }
        }
    }
}
