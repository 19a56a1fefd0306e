/*
 * Lets the user set one time period (start, end and repeat days) for a device and saves it through
 * ChildProtectionViewModel. initData uses the launch mode to pick the period being worked on: a
 * fresh default period in add mode, or the view model's current period in edit mode. setupPickers
 * then fills the four hour and minute wheels, and their listeners rewrite that period's start and
 * end strings in place. Repeat days come back from RepeatTimesActivity through onActivityResult.
 * The title-bar action checks the range and then either registers a new device and its timers in
 * one chained request, or posts only the timer list for a device the view model already knows.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.dialog.RxUtils
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.ChildProtectionViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.PickerView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChildProtectionRulerActivity : BaseWelmeRexActivity() {


    override fun getLayoutId(): Int {
        return R.layout.overseas_child_protection_ruler_activity
    }

    private lateinit var mDeviceTips: TextView
    lateinit var mItemStartView: DeviceItemView
    lateinit var mItemEndView: DeviceItemView
    private lateinit var mItemRepeatTimesView: View
    private lateinit var mItemRepeatTimesText: TextView
    lateinit var wheelStartTimeGroup: ViewGroup
    private lateinit var mStartHourView: PickerView
    private lateinit var mStartMinuteView: PickerView
    lateinit var wheelEndTimeGroup: ViewGroup
    private lateinit var mEndHourView: PickerView
    private lateinit var mEndMinuteView: PickerView
    /**
     * Holds the dialog from RxUtils.showLoading while a query or save is running; the query path
     * dismisses it and sets it back to null.
     */
    var loadingDialog: LoadingDialog? = null
    lateinit var mViewModel: ChildProtectionViewModel
    /**
     * Filled by the view model's LiveData observer; it stays null if no list has arrived, and
     * saving then sends only the new device.
     */
    private var deviceList: List<GreenNetDevice>? = null
    /** Row beans of the protected devices, as xr2142t ViewObserver 8 hands them over. */
    var deviceBeans: List<RouterChildProtectionBean>? = null
    /**
     * The period being edited. It must be assigned before the repeat row or the title-bar action
     * is used, because both read it. In add mode it is assigned only after the timer query
     * returns, and it is never assigned when the mode is neither 257 nor 258.
     */
    lateinit var mGreenNetDeviceTimer: GreenNetDeviceTimer
    /**
     * The four lists hold zero-padded wheel labels: "00" to "23" for hours and "00" to "59" for
     * minutes.
     */
    private val startHourList = ArrayList<String>()
    private val startMinuteList = ArrayList<String>()
    private val endHourList = ArrayList<String>()
    private val endMinuteList = ArrayList<String>()
    /**
     * Read once from the launch Intent; an empty string is used when the extra is missing.
     */
    private val deviceNameValue: String by lazy {
        intent.getStringExtra("DeviceName") ?: ""
    }

    private val deviceName: String
        get() = deviceNameValue
    val deviceMacValue: String by lazy {
        intent.getStringExtra("DeviceFormatMac") ?: ""
    }
    /**
     * Defaults to 0 when the "TYPE" extra is missing, which matches neither 257 nor 258 in
     * initData.
     */
    private val modeValue: Int by lazy {
        intent.getIntExtra("TYPE", 0)
    }

    /**
     * The full timer list sent on save. In add mode, initDefaultTimer appends mGreenNetDeviceTimer
     * to it, so picker edits to that object reach the saved list.
     */
    var deviceTimers: MutableList<GreenNetDeviceTimer> = mutableListOf()

    override fun initData() {
        mViewModel = ChildProtectionViewModel.get(this)
        mViewModel.greenNetDevicesLiveData.observe(this, Observer { devices ->
            deviceList = devices
        })
        // 257: add a period, 258: edit the current period
        if (mode == 257) {
            // With no current device there are no stored timers to load, so the default period is
            // built right away.
            val currentDevice = mViewModel.currentGreenNetDevice
            if (currentDevice == null) {
                initDefaultTimer()
                setupPickers()
            } else {
                loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_querying))
                // Loads the device's existing timers first, so the new default period is appended
                // to them and the save sends old and new periods together.
                val disposable = mViewModel.getDeviceTimerObservable(currentDevice.mac ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { response ->
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        // A response without data starts from an empty list, so the save then
                        // holds only the new period.
                        deviceTimers = response.data?.greenNetDeviceTimers ?: mutableListOf()
                        initDefaultTimer()
                        setupPickers()
                    }, WheelToggleConsumer2(0, this))
                disposables.add(disposable)
            }
        } else if (mode == 258) {
            // Edit mode takes the period and its list straight from the view model with no network
            // call.
            val currentGreenNetDeviceTimer = mViewModel.currentGreenNetDeviceTimer!!
            mGreenNetDeviceTimer = currentGreenNetDeviceTimer
            deviceTimers = mViewModel.currentGreenNetDeviceTimers!! as MutableList<GreenNetDeviceTimer>
            setupPickers()
        }
    }

    override fun initView() {
        super.initView()
        mDeviceTips = findViewById(R.id.tv_device_tips)
        mItemStartView = findViewById(R.id.device_item_start_time)
        mItemEndView = findViewById(R.id.device_item_end_time)
        mItemRepeatTimesView = findViewById(R.id.device_item_repeat_times)
        mItemRepeatTimesText = findViewById(R.id.device_item_repeat_times_text)
        wheelStartTimeGroup = findViewById(R.id.vg_wheel_start_time)
        mStartHourView = findViewById(R.id.picker_view_start_hour)
        mStartMinuteView = findViewById(R.id.picker_view_start_minute)
        wheelEndTimeGroup = findViewById(R.id.vg_wheel_end_time)
        mEndHourView = findViewById(R.id.picker_view_end_hour)
        mEndMinuteView = findViewById(R.id.picker_view_end_minute)
        findViewById<TextView>(R.id.tv_end_add_one_day)
        // throttleFirst drops further clicks within 500 ms, so a quick double tap toggles the
        // wheel group only once.
        disposables.add(mItemStartView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            wheelStartTimeGroup.visibility =
                if (wheelStartTimeGroup.visibility == View.GONE) View.VISIBLE else View.GONE
        }))
        disposables.add(mItemEndView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
            wheelEndTimeGroup.visibility =
                if (wheelEndTimeGroup.visibility == View.GONE) View.VISIBLE else View.GONE
        }))
        disposables.add(mItemRepeatTimesView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                // Request code 1 is the one onActivityResult checks; the current repeat string is
                // passed so the next screen can start from it.
                startActivityForResult(
                    Intent(this, RepeatTimesActivity::class.java)
                        .putExtra("REPEAT_TIMES", mGreenNetDeviceTimer.repeatTimes),
                    1
                )
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result code 2 updates the period; any other result leaves the repeat
        // days as they were.
        if (requestCode == 1 && resultCode == 2) {
            mGreenNetDeviceTimer.repeatTimes =
                data?.getStringExtra("REPEAT_TIMES")
            mItemRepeatTimesText.text =
                RouterDisplay.formatTimedOffRuler(mGreenNetDeviceTimer.repeatTimes!!)
        }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // An invalid start and end pair for this product model and area ends the save here with no
        // request sent.
        if (!WifiConfigUtils.isValidTimeRange(
                AbsProductAbsViewModel.productType.deviceModelName!!,
                AbsProductAbsViewModel.productArea!!,
                mGreenNetDeviceTimer.startTime!!, mGreenNetDeviceTimer.endTime!!
            )
        ) {
            return
        }
        val currentGreenNetDevice: GreenNetDevice? = mViewModel.currentGreenNetDevice
        if (currentGreenNetDevice == null) {
            // Defaults for a device being added for the first time: notifications on, protection
            // off, period count "0", temporary network off, and "-1" in both timestamp fields.
            val device = GreenNetDevice().apply {
                mac = deviceMacValue
                name = deviceName
                setNotifyEnable(true)
                setProtectEnable(false)
                periodCount = "0"
                setTempNetworkEnable(false)
                startTimestamp = "-1"
                totalTime = "-1"
            }
            val devices = mutableListOf<GreenNetDevice>().apply {
                // Sends every known device plus the new one, so the request builds on the list
                // already held instead of sending the new device alone.
                addAll(deviceList ?: mutableListOf())
                add(device)
            }
            val request = GreenNetDeviceResponse().apply {
                greenNetDevices!!.addAll(devices)
            }
            loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(
                    this,
                    R.string.product_router_loading_saving
                )
            )
            disposables.add(mViewModel.setGreenNetDeviceListObservable(request)
                .flatMap(Function {
                    val timerRequest = GreenNetDeviceTimerResponse()
                    timerRequest.greenNetDeviceTimers!!.addAll(deviceTimers)
                    mViewModel.setDeviceTimerObservable(deviceMacValue, timerRequest)
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceSaveConsumer(this, device, ArrayList(devices)), WheelToggleConsumer2(1, this)))
        } else {
            loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(
                    this,
                    R.string.product_router_loading_saving
                )
            )
            // For a known device, only the timer list is posted, keyed by that device's MAC, with
            // an empty string when the MAC is null.
            val request = GreenNetDeviceTimerResponse().apply {
                greenNetDeviceTimers!!.addAll(deviceTimers)
            }
            disposables.add(mViewModel.setDeviceTimerObservable(currentGreenNetDevice.mac ?: "", request)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(DevicePeriodSaveConsumer(this, currentGreenNetDevice),
                    WheelToggleConsumer2(3, this)))
        }
    }

    /**
     * Default period is 00:00 to 07:00, enabled, with a seven-character repeat string of zeros. It
     * is also appended to deviceTimers, so every call adds one more entry.
     */
    private fun initDefaultTimer() {
        mGreenNetDeviceTimer = GreenNetDeviceTimer()
        mGreenNetDeviceTimer.startTime = "00:00"
        mGreenNetDeviceTimer.endTime = "07:00"
        mGreenNetDeviceTimer.repeatTimes = "0000000"
        mGreenNetDeviceTimer.setEnable(true)
        deviceTimers.add(mGreenNetDeviceTimer)
    }

    val mode: Int
        get() = modeValue

    /**
     * Refreshes the repeat, start and end labels from mGreenNetDeviceTimer; each wheel listener
     * calls it after changing a time.
     */
    private fun updateTimerViews() {
        val timer = mGreenNetDeviceTimer
        mItemRepeatTimesText.text = RouterDisplay.formatTimedOffRuler(timer.repeatTimes!!)
        mItemStartView.setDescText(timer.startTime!!)
        val startTime = timer.startTime!!
        val endTime = timer.endTime!!

        // Parsing only "HH:mm" puts both times on the same base day, so comparing their
        // milliseconds compares time of day. If a parse fails, the current moment is used instead.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        var startDate: Date?
        try {
            startDate = sdf.parse(startTime)!!
        } catch (e: ParseException) {
            startDate = Date()
        }

        var endDate: Date?
        try {
            endDate = sdf.parse(endTime)!!
        } catch (e: ParseException) {
            endDate = Date()
        }

        val startCal = Calendar.getInstance()
        startCal.time = startDate

        val endCal = Calendar.getInstance()
        endCal.time = endDate

        // An end time not after the start time runs into the next day
        if (endCal.time.time <= startCal.time.time) {
            // Example: start 22:00 and end 07:00 give an end earlier than the start. If the range
            // is valid, the end label becomes the plus-one-day text followed by "07:00"; otherwise
            // it shows "07:00" alone. Equal times such as 00:00 and 00:00 also take this branch.
            if (WifiConfigUtils.isValidTimeRange(
                    AbsProductAbsViewModel.productType.deviceModelName!!,
                    AbsProductAbsViewModel.productArea!!,
                    startTime, endTime
                )
            ) {
                mItemEndView.setDescText(
                    CommonUtils.getString(
                        this,
                        R.string.product_router_child_protection_plus_one_day
                    ) + timer.endTime!!
                )
            } else {
                mItemEndView.setDescText(timer.endTime!!)
            }
        } else {
            mItemEndView.setDescText(timer.endTime!!)
        }
    }

    /**
     * Must run after initView, because it writes to the views found there, and after
     * mGreenNetDeviceTimer is set, because it reads the period's start and end.
     */
    private fun setupPickers() {
        mDeviceTips.text = CommonUtils.getString(
            this,
            R.string.product_router_child_protection_add_period_device_tips,
            deviceName
        )
        // Each listener joins the chosen item with the other wheel's selected value. Example:
        // picking "08" while the start-minute wheel holds "15" sets startTime to "08:15". The
        // labels are then redrawn.
        mStartHourView.setOnSelectListener { v, selectedItem ->
            mGreenNetDeviceTimer.startTime = "$selectedItem:${mStartMinuteView.selected}"
            updateTimerViews()
        }
        mStartMinuteView.setOnSelectListener { v, selectedItem ->
            mGreenNetDeviceTimer.startTime = "${mStartHourView.selected}:$selectedItem"
            updateTimerViews()
        }
        mEndHourView.setOnSelectListener { v, selectedItem ->
            mGreenNetDeviceTimer.endTime = "$selectedItem:${mEndMinuteView.selected}"
            updateTimerViews()
        }
        mEndMinuteView.setOnSelectListener { v, selectedItem ->
            mGreenNetDeviceTimer.endTime = "${mEndHourView.selected}:$selectedItem"
            updateTimerViews()
        }
        mStartHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mStartMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mEndHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mEndMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        // The lists are appended to, not replaced, so they hold exactly 24 and 60 entries only
        // after the first call.
        for (i in 0 until 24) {
            startHourList.add(String.format("%02d", i))
            endHourList.add(String.format("%02d", i))
        }
        for (i in 0 until 60) {
            startMinuteList.add(String.format("%02d", i))
            endMinuteList.add(String.format("%02d", i))
        }
        mStartHourView.setData(startHourList)
        mStartMinuteView.setData(startMinuteList)
        mEndHourView.setData(endHourList)
        mEndMinuteView.setData(endMinuteList)
        // The wheels are positioned from the period's stored strings only after setData, since the
        // indexes refer to these lists.
        setPickerSelection(
            mGreenNetDeviceTimer.startTime!!,
            startHourList,
            startMinuteList,
            mStartHourView,
            mStartMinuteView
        )
        setPickerSelection(
            mGreenNetDeviceTimer.endTime!!,
            endHourList,
            endMinuteList,
            mEndHourView,
            mEndMinuteView
        )
        mItemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mItemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        updateTimerViews()
    }

    companion object {
        /**
         * Wheel index used when a time string cannot be matched: index 0, which is "00".
         */
        const val DEFAULT_VALUE = 0

        /**
         * Splits "HH:mm" and finds each part's index in the label lists by exact match. Example:
         * "07:30" selects hour index 7 and minute index 30. "7:5" matches neither "07" nor "05",
         * so both wheels fall back to index 0.
         */
        private fun setPickerSelection(
            timeStr: String, hours: ArrayList<String>, minutes: ArrayList<String>,
            hourView: PickerView, minuteView: PickerView
        ) {
            if (timeStr.contains(":")) {
                try {
                    val parts = timeStr.split(":").toMutableList()
                    val hour = parts[0]
                    val minute = parts[1]
                    var hourIndex = DEFAULT_VALUE
                    for (i in hours.indices) {
                        if (hours[i] == hour) {
                            hourIndex = i
                            break
                        }
                    }
                    var minuteIndex = DEFAULT_VALUE
                    for (i in minutes.indices) {
                        if (minutes[i] == minute) {
                            minuteIndex = i
                            break
                        }
                    }
                    hourView.setSelected(hourIndex)
                    minuteView.setSelected(minuteIndex)
                } catch (e: Exception) {
                    hourView.setSelected(DEFAULT_VALUE)
                    minuteView.setSelected(DEFAULT_VALUE)
                }
            } else {
                hourView.setSelected(DEFAULT_VALUE)
                minuteView.setSelected(DEFAULT_VALUE)
            }
        }
    }
}
