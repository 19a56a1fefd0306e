/*
 * Edits one time period for a device's child protection rules: a start time, an end time and a
 * string of repeat days, with two pairs of hour and minute wheels. initData picks a path by
 * launchMode. With 257 it builds a default timer, or first queries the current device's timers.
 * With 258 it edits the timer and list held by the view model. setupPickers fills the wheels, and
 * onPickerSelected writes each wheel change back into greenNetDeviceTimer, which the title bar
 * save sends. setupPickers and refreshViews use the views that initView binds, so those views must
 * be bound first.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.CallbackDispatcher
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.PickerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChildProtectionRulerActivity : BaseWelmeRexActivity() {

    lateinit var deviceTipsView: TextView

    lateinit var startTimeItemView: ProductDeviceItemWidget
    lateinit var endTimeItemView: ProductDeviceItemWidget
    lateinit var repeatTimesItemView: ProductDeviceItemWidget

    lateinit var startWheelGroup: ViewGroup
    lateinit var startHourPicker: PickerView
    lateinit var startMinutePicker: PickerView

    lateinit var endWheelGroup: ViewGroup
    lateinit var endHourPicker: PickerView
    lateinit var endMinutePicker: PickerView

    lateinit var endAddOneDayView: TextView

    lateinit var viewModel: ChildProtectionViewModel

    /**
     * Device list read on save when a new device is added; null is treated as an empty list there.
     */
    var greenNetDevices: List<GreenNetDeviceResponse.GreenNetDevice>? = null

    /**
     * Must be assigned before any read. In the shown code that happens in initDefaultTimer or in
     * the 258 branch of initData; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var greenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer

    /**
     * setupPickers appends to these lists without clearing them, so after one call they hold 24
     * hour and 60 minute strings.
     */
    val hourItems = ArrayList<String>()
    val minuteItems = ArrayList<String>()

    val endHourItems = ArrayList<String>()
    val endMinuteItems = ArrayList<String>()

    /**
     * Each extra is read once on first access; the casts throw if the returned value is null or of
     * another type.
     */
    val deviceName by lazy { IntentExtraLambda(this, 2)() as String }
    val deviceMac by lazy { IntentExtraLambda(this, 1)() as String }
    val launchMode by lazy { IntentExtraLambda(this, 0)() as Int }
    var loadingDialog: LoadingDialog? = null

    /**
     * Whole timer list sent when saving for an existing device; on the default path it holds only
     * the timer from initDefaultTimer.
     */
    var greenNetDeviceTimers: MutableList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> = ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>()
    override fun getLayoutId(): Int {
        return R.layout.sr120c_child_protection_ruler_activity
    }

    override fun initData() {
        viewModel = ChildProtectionViewModel.get()
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering once
        // the activity is destroyed.
        viewModel.greenNetDevicesLiveData.observe(this, LiveDataObserverDispatcher(this, 3))
        // Any other launchMode sets nothing up, and greenNetDeviceTimer stays unassigned.
        when (launchMode) {
            257 -> {
                val greenNetDevice = viewModel.currentGreenNetDevice
                // No current device means a new one, so a default 19:00 to 21:00 timer is built
                // locally with no query.
                if (greenNetDevice == null) {
                    initDefaultTimer()
                    setupPickers()
                } else {
                    // The dialog is kept in loadingDialog while the device's timers are queried;
                    // the result goes to the timers consumer and errors go to the callback with
                    // index 0.
                    loadingDialog =
                        RxUtils.showLoading(
                            CommonUtils.getString(
                                this,
                                R.string.product_router_loading_querying
                            )
                        )
                    // A null mac is sent as an empty string.
                    val disposable =
                        viewModel.getDeviceTimerObservable(greenNetDevice.mac.orEmpty())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ChildProtectionRulerTimersConsumer(this),
                                ChildProtectionRulerCallback(this, 0)
                            )

                    // Adding the subscription to disposables lets it be cancelled together with
                    // the activity's other subscriptions.
                    disposable.addTo(disposables)
                }
            }
            258 -> {
                // Both !! assertions throw if the view model was not given a timer and list before
                // this mode was launched.
                greenNetDeviceTimer =
                    viewModel.currentGreenNetDeviceTimer!!
                // toMutableList makes a new list, so adding to or removing from it leaves the view
                // model's list untouched.
                greenNetDeviceTimers = viewModel.currentGreenNetDeviceTimers!!.toMutableList()
                setupPickers()
            }
        }
    }

    override fun initView() {
        super.initView()
        deviceTipsView = findViewById(R.id.tv_device_tips)
        startTimeItemView = findViewById(R.id.device_item_start_time)
        endTimeItemView = findViewById(R.id.device_item_end_time)
        repeatTimesItemView = findViewById(R.id.device_item_repeat_times)

        startWheelGroup = findViewById(R.id.vg_wheel_start_time)
        startHourPicker = findViewById(R.id.picker_view_start_hour)
        startMinutePicker = findViewById(R.id.picker_view_start_minute)

        endWheelGroup = findViewById(R.id.vg_wheel_end_time)
        endHourPicker = findViewById(R.id.picker_view_end_hour)
        endMinutePicker = findViewById(R.id.picker_view_end_minute)

        endAddOneDayView = findViewById(R.id.tv_end_add_one_day)
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap opens only one picker.
        startTimeItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 4))
            .apply {
                this.addTo(disposables)
            }

        endTimeItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ChildProtectionRulerCallback(this, 5))
            .apply {
                this.addTo(disposables)
            }

        repeatTimesItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(RepeatTimesClickCallback(this))
            .apply {
                this.addTo(disposables)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result code 2 is handled; a missing extra sets repeatTimes to
        // null.
        if (requestCode == 1 && resultCode == 2) {
            greenNetDeviceTimer.repeatTimes = data?.getStringExtra("REPEAT_TIMES")
            repeatTimesItemView.setDescText(app.util.ProductAndUpdateHelpers.dayListTextOfRuler(greenNetDeviceTimer.repeatTimes))
        }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The times are compared as strings, so "19:00" to "19:00" is refused as a zero-length
        // period before any request is made.
        if (greenNetDeviceTimer.startTime == greenNetDeviceTimer.endTime) {
            CommonUtils.showToast(CommonUtils.getString(this, R.string.product_router_child_protection_do_not_set_same_time))
            return
        }
        val greenNetDevice = viewModel.currentGreenNetDevice
        if (greenNetDevice == null) {
            // New device record: notifications on, protection off, no periods, and -1 for its
            // timestamp and total time.
            val newGreenNetDevice = GreenNetDeviceResponse.GreenNetDevice().apply {
                mac = deviceMac
                name = deviceName
                setNotifyEnable(true)
                setProtectEnable(false)
                periodCount = "0"
                setTempNetworkEnable(false)
                startTimestamp = "-1"
                totalTime = "-1"
            }
            // Existing devices plus the new one; the whole list is sent, not only the new entry.
            val already = ArrayList<GreenNetDeviceResponse.GreenNetDevice>().let {
                it.addAll(greenNetDevices ?: ArrayList())
                it.add(newGreenNetDevice)
                it
            }
            val params = GreenNetDeviceResponse().apply {
                // The !! throws if a freshly built response has no list to add to.
                greenNetDevices!!.addAll(already)
            }
            loadingDialog =
                RxUtils.showLoading(
                    CommonUtils.getString(
                        this,
                        R.string.product_router_loading_saving
                    )
                )
            // The device list is saved first, and callback 2 turns that result into the next
            // request. Only the final result reaches PeriodResetCallback on the main thread,
            // together with the new device and the list that was sent.
            val disposable = viewModel.setGreenNetDeviceListObservable(params)
                .flatMap(
                    ChildProtectionRulerCallback(
                        this,
                        2
                    ),
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PeriodResetCallback(
                        this,
                        newGreenNetDevice,
                        already
                    ), ChildProtectionRulerCallback(
                        this,
                        3
                    ),
                )
            disposable.addTo(disposables)
        } else {
            loadingDialog =
                RxUtils.showLoading(
                    CommonUtils.getString(
                        this,
                        R.string.product_router_loading_saving
                    )
                )
            // The full timer list is copied into the request, so edits to any timer in it are
            // saved in one call.
            val params = GreenNetDeviceTimerResponse().apply {
                greenNetDeviceTimers!!.addAll(this@ChildProtectionRulerActivity.greenNetDeviceTimers)
            }
            // The timers are keyed by the device's mac; a null mac is sent as an empty string.
            val disposable = viewModel.setDeviceTimerObservable(greenNetDevice.mac.orEmpty(), params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DevicePeriodSaveCallback(
                    this,
                    greenNetDevice
                ),
                ChildProtectionRulerCallback(this, 1)
            )
            disposable.addTo(disposables)
        }

    }

    /**
     * Adds the new timer to greenNetDeviceTimers, so a later save for an existing device sends it
     * with the rest.
     */
    fun initDefaultTimer() {
        greenNetDeviceTimer = GreenNetDeviceTimerResponse.GreenNetDeviceTimer().apply {
            startTime = "19:00"
            endTime = "21:00"
            repeatTimes = "0000000"
            setEnable(true)
        }
        greenNetDeviceTimers.add(greenNetDeviceTimer)
    }

    /**
     * Shows the timer's repeat days, start time and end time. When the end is earlier than the
     * start, for example 22:00 to 06:00, the end label gets the plus-one-day text in front.
     */
    fun refreshViews() {
        repeatTimesItemView.setDescText(app.util.ProductAndUpdateHelpers.dayListTextOfRuler(greenNetDeviceTimer.repeatTimes))
        startTimeItemView.setDescText(greenNetDeviceTimer.startTime!!)
        if (isEndTimeBeforeStart(greenNetDeviceTimer.startTime!!, greenNetDeviceTimer.endTime!!)) {
            endTimeItemView.setDescText(CommonUtils.getString(this, R.string.product_router_child_protection_plus_one_day) + greenNetDeviceTimer.endTime!!)
        } else {
            endTimeItemView.setDescText(greenNetDeviceTimer.endTime!!)
        }
    }

    /**
     * Fills and selects the wheels from greenNetDeviceTimer, so that field must be assigned first;
     * the !! reads throw if startTime or endTime is null.
     */
    fun setupPickers() {
        deviceTipsView.text = CommonUtils.getString(this, R.string.product_router_child_protection_add_period_device_tips, this.deviceName)

        startHourPicker.setOnSelectListener(CallbackDispatcher(this, 24))
        startMinutePicker.setOnSelectListener(CallbackDispatcher(this, 24))
        endHourPicker.setOnSelectListener(CallbackDispatcher(this, 24))
        endMinutePicker.setOnSelectListener(CallbackDispatcher(this, 24))
        startHourPicker.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        startMinutePicker.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endHourPicker.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endMinutePicker.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        // The start and end wheels each get their own copy of the hour and minute items
        for (i in 0 until 24) {
            hourItems.add(java.lang.String.format("%02d", i))
            endHourItems.add(java.lang.String.format("%02d", i))
        }

        for (i in 0 until 60) {
            minuteItems.add(java.lang.String.format("%02d", i))
            endMinuteItems.add(java.lang.String.format("%02d", i))
        }

        startHourPicker.setData(hourItems)
        startMinutePicker.setData(minuteItems)

        endHourPicker.setData(endHourItems)
        endMinutePicker.setData(endMinuteItems)

        selectTimePickers(
            greenNetDeviceTimer.startTime!!,
            hourItems,
            minuteItems,
            startHourPicker,
            startMinutePicker
        )

        selectTimePickers(
            greenNetDeviceTimer.endTime!!,
            endHourItems,
            endMinuteItems,
            endHourPicker,
            endMinutePicker
        )

        // The next-day marker is set here from the loaded times, then kept up to date by
        // onPickerSelected.
        endAddOneDayView.visibility = if (isEndTimeBeforeStart(greenNetDeviceTimer.startTime!!, greenNetDeviceTimer.endTime!!)) View.VISIBLE else View.INVISIBLE

        startTimeItemView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endTimeItemView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        refreshViews()
    }

    companion object {
        /**
         * Used both as a list index and as the picker's int selection.
         */
        const val DEFAULT_SELECTION = 0

        /**
         * Selects the wheel entries whose strings equal the hour and minute parts of time. A part
         * with no exact match falls back to index 0: "7:05" has hour "7", which does not equal
         * "07", so the hour wheel shows "00". A time with no colon, or any exception, selects
         * index 0 on both wheels.
         */
        fun selectTimePickers(time: String, hourItems: ArrayList<String>, minuteItems: ArrayList<String>, hourPicker: PickerView, minutePicker: PickerView) {
            if (time.contains(":")) {
                try {
                    val split =
                        time.split(":")
                    val hour = split[0]
                    val minute = split[1]

                    var hourIndex = DEFAULT_SELECTION
                    for (i in hourItems.indices) {
                        if (hourItems[i] == hour) {
                            hourIndex = i
                            break
                        }
                    }

                    var minuteIndex = DEFAULT_SELECTION
                    for (i in minuteItems.indices) {
                        if (minuteItems[i] == minute) {
                            minuteIndex = i
                            break
                        }
                    }

                    hourPicker.setSelected(hourItems[hourIndex])
                    minutePicker.setSelected(minuteItems[minuteIndex])
                } catch (e: Exception) {
                    hourPicker.setSelected(DEFAULT_SELECTION)
                    minutePicker.setSelected(DEFAULT_SELECTION)
                }
            } else {
                hourPicker.setSelected(DEFAULT_SELECTION)
                minutePicker.setSelected(DEFAULT_SELECTION)
            }
        }

        /**
         * Rebuilds the edited time from the changed wheel's value and the other wheel's current
         * selection. With the start minute wheel on "30", picking hour "20" gives "20:30". A
         * picker that matches none of the four leaves the times unchanged, but the views are still
         * refreshed.
         */
        fun onPickerSelected(activity: ChildProtectionRulerActivity, picker: PickerView, value: String) {
            when (picker) {
                activity.startHourPicker -> {
                    activity.greenNetDeviceTimer.startTime = "$value:${activity.startMinutePicker.getSelected()}"
                }
                activity.startMinutePicker -> {
                    activity.greenNetDeviceTimer.startTime =
                        "${activity.startHourPicker.getSelected()}:$value"
                }
                activity.endHourPicker -> {
                    activity.greenNetDeviceTimer.endTime = "$value:${activity.endMinutePicker.getSelected()}"
                }
                activity.endMinutePicker -> {
                    activity.greenNetDeviceTimer.endTime = "${activity.endHourPicker.getSelected()}:$value"
                }
            }
            val visible = isEndTimeBeforeStart(activity.greenNetDeviceTimer.startTime!!, activity.greenNetDeviceTimer.endTime!!)
            activity.endAddOneDayView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            activity.refreshViews()
        }

        // True when the end time lies before the start time, i.e. the period ends on the next day
        fun isEndTimeBeforeStart(startTime: String, endTime: String): Boolean {
            // "HH:mm" parses onto the same base date, so comparing the milliseconds compares only
            // the time of day. A string that cannot be parsed becomes the current date and time,
            // which then falls after any parsed time.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            var date0: Date
            try {
                date0 = sdf.parse(startTime) as Date
            } catch (e: ParseException) {
                date0 = Date()
            }
            val sdf1 = SimpleDateFormat("HH:mm", Locale.getDefault())
            var date1: Date
            try {
                date1 = sdf1.parse(endTime) as Date
            } catch (e: ParseException) {
                date1 = Date()
            }
            val calendar0 = Calendar.getInstance()
            calendar0.setTime(date0)
            val calendar1 = Calendar.getInstance()
            calendar1.setTime(date1)
            // Strict less-than: "21:00" to "19:00" gives true, and equal times give false.
            return calendar1.time.time < calendar0.time.time
        }
    }
}
