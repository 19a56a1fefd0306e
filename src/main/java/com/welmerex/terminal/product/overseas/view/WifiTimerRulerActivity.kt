/*
 * Screen for adding or editing one Wi-Fi timed rule: start and end times come from four
 * hour/minute wheels, repeat days come back from another screen, and the whole rule list is saved
 * through WifiTimerViewModel. initView binds every lateinit view and the throttled click streams,
 * and initData then reads those views, so it must run after initView. The wheels, descriptions and
 * save all share editItem, a copy of the view model's current item. Picker changes go through
 * updateTimeFromPicker into editItem, and the save step copies them back into originalItem in edit
 * mode. An end time earlier than the start is treated as next-day and shown with a plus-one-day
 * marker.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.router.util.RouterDisplay
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiTimerViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.PickerView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class WifiTimerRulerActivity : BaseWelmeRexActivity() {

    lateinit var mItemStartView: DeviceItemView
    lateinit var mItemEndView: DeviceItemView
    lateinit var mItemRepeatTimesView: DeviceItemView

    /**
     * 起始时间‘时’的wheel
     */
    lateinit var mStartHourView: PickerView

    /**
     * 起始时间‘分’的wheel
     */
    lateinit var mStartMinuteView: PickerView

    /**
     * 终止时间‘时’的wheel
     */
    lateinit var mEndHourView: PickerView

    /**
     * 终止时间‘分’的wheel
     */
    lateinit var mEndMinuteView: PickerView

    lateinit var mEndAddOneDayView: TextView
    lateinit var mStartWheelVg: ViewGroup
    lateinit var mEndWheelVg: ViewGroup

    lateinit var mViewModel: WifiTimerViewModel

    /**
     * 操作类型
     */
    var openType: Int = 257

    /**
     * 当前选中的原始数据
     */
    var originalItem: WifiTimerResponse.WifiTimed? = null

    /**
     * 原始数据的拷贝
     */
    var editItem: WifiTimerResponse.WifiTimed? = null

    /**
     * 起始时间‘时’的列表
     */
    private val startHours = ArrayList<String>()

    /**
     * 起始时间‘分’的列表
     */
    private val startMinutes = ArrayList<String>()

    /**
     * 结束时间‘时’的列表
     */
    private val endHours = ArrayList<String>()

    /**
     * 结束时间‘分’的列表
     */
    private val endMinutes = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.overseas_wifi_timer_ruler_activity

    override fun initData() {
        // A missing "TYPE" extra falls back to 257. Within this class, 257 means add: it picks the
        // add title and makes the save step append editItem; any other value takes the edit path.
        openType = intent.getIntExtra("TYPE", 257)
        if (openType == 257) {
            title = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_add_title)
        } else {
            title = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_edit_title)
        }
        mViewModel = WifiTimerViewModel.get(this)
        originalItem = mViewModel.currentWifiTimerItem
        // Pickers edit only this copy, so originalItem keeps its values until save. If the view
        // model has no current item, both stay null and every editItem?.let block below is
        // skipped.
        editItem = originalItem?.copy()
        //初始化时间选择滚轮
        mStartHourView.setOnSelectListener(ListenerDispatcher(this, 17))
        mStartMinuteView.setOnSelectListener(ListenerDispatcher(this, 17))
        mEndHourView.setOnSelectListener(ListenerDispatcher(this, 17))
        mEndMinuteView.setOnSelectListener(ListenerDispatcher(this, 17))
        //添加滚轮时间数据
        mStartHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mStartMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mEndHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mEndMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        // Builds 24 hour entries "00".."23" and, below, 60 minute entries "00".."59". Zero padding
        // makes them match the "HH:mm" text that setPickerSelection splits, so "07:05" selects
        // hour index 7 and minute index 5.
        for (hour in 0..23) {
            startHours.add("%02d".format(hour))
            endHours.add("%02d".format(hour))
        }
        for (minute in 0..59) {
            startMinutes.add("%02d".format(minute))
            endMinutes.add("%02d".format(minute))
        }

        mStartHourView.setData(startHours)
        mStartMinuteView.setData(startMinutes)
        mEndHourView.setData(endHours)
        mEndMinuteView.setData(endMinutes)

        editItem?.let {
            // startTime and endTime must be non-null here, because the !! operator throws
            // otherwise.
            setPickerSelection(it.startTime!!, startHours, startMinutes, mStartHourView, mStartMinuteView)
            setPickerSelection(it.endTime!!, endHours, endMinutes, mEndHourView, mEndMinuteView)
            // For example, start "22:00" and end "06:00" make the end earlier, so the marker is
            // shown. INVISIBLE keeps the view's space in the layout.
            mEndAddOneDayView.visibility = if (isEndTimeEarlier(it.startTime!!, it.endTime!!)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }


        mItemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mItemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        // Runs last, after the wheels are filled and selected, so the rows show editItem's
        // starting values.
        refreshDescriptions()
    }

    /**
     * Assigns every lateinit view that initData and the companion helpers use; reading them before
     * this throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()
        mItemStartView = findViewById(R.id.device_item_start_time)
        mItemEndView = findViewById(R.id.device_item_end_time)
        mItemRepeatTimesView = findViewById(R.id.device_item_repeat_times)

        mStartWheelVg = findViewById(R.id.vg_wheel_start_time)
        mStartHourView = findViewById(R.id.picker_view_start_hour)
        mStartMinuteView = findViewById(R.id.picker_view_start_minute)

        mEndWheelVg = findViewById(R.id.vg_wheel_end_time)
        mEndHourView = findViewById(R.id.picker_view_end_hour)
        mEndMinuteView = findViewById(R.id.picker_view_end_minute)

        mEndAddOneDayView = findViewById(R.id.tv_end_add_one_day)

        // throttleFirst passes only the first click in each 500 ms window, so a double tap reaches
        // the consumer once. The 0 and 1 arguments give the start and end rows separate
        // WheelToggleConsumer instances. Each subscription is added to disposables.
        mItemStartView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            WheelToggleConsumer(this, 0)
        ).addTo(disposables)
        mItemEndView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            WheelToggleConsumer(this, 1)
        ).addTo(disposables)

        mItemRepeatTimesView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiTimerRepeatConsumer(this)).addTo(disposables)

    }

    /**
     * Request code 1 with result code 2 carries the new repeat days in "REPEAT_TIMES". The extra
     * must be present, because the formatter call uses effectiveDay!!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            editItem?.effectiveDay = data?.getStringExtra("REPEAT_TIMES")
            mItemRepeatTimesView.setDescText(RouterDisplay.formatTimedOffRuler(editItem?.effectiveDay!!))
        }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        // Equal strings, such as "08:00" and "08:00", show a toast and return before anything is
        // sent. Two null times also compare equal and stop here.
        if (editItem?.startTime == editItem?.endTime) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_check_tips_time_same))
            return
        }
        // Taken before the edit branch below overwrites originalItem's fields, so the failure
        // consumer receives the pre-edit values.
        val timerBackup = originalItem?.copy()
        // In add mode, the view model's list is copied and editItem is appended. In edit mode, the
        // view model's current item is overwritten in place first, and then the list is copied. An
        // empty LiveData value is treated as an empty list in both cases.
        val timerList = if (openType == 257) {
            (mViewModel.wifiTimersLiveData.value ?: ArrayList()).let {
                mViewModel.getWifiTimerCopyList(it).toMutableList()
            }.apply { add(editItem!!) }
        } else {
            originalItem?.apply {
                this.enable = editItem?.enable
                this.startTime = editItem?.startTime
                this.endTime = editItem?.endTime
                this.effectiveDay = editItem?.effectiveDay
            }
            (mViewModel.wifiTimersLiveData.value ?: ArrayList()).let {
                mViewModel.getWifiTimerCopyList(it)
            }
        }
        // The same loading handle goes to both the success and failure consumers.
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_saving))
        mViewModel.setWifiTimerObservable(timerList)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                WifiTimerSaveSuccessConsumer2(loading, this, timerList),
                WifiTimerSaveFailConsumer(this, loading, timerBackup)
            ).addTo(disposables)
    }

    /**
     * Rewrites the repeat, start and end rows from editItem. A next-day end becomes the
     * plus-one-day string, a space, then the time, e.g. "<plus-one-day text> 06:00".
     */
    fun refreshDescriptions() {
        editItem?.let {
            mItemRepeatTimesView.setDescText(RouterDisplay.formatTimedOffRuler(it.effectiveDay!!))
            mItemStartView.setDescText(it.startTime!!)
            if (isEndTimeEarlier(it.startTime!!, it.endTime!!)) {
                mItemEndView.setDescText(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_plus_one_day)
                        + " "
                        + it.endTime!!
                )
            } else {
                mItemEndView.setDescText(it.endTime!!)
            }
        }
    }

    /**
     * Helpers take the activity as a parameter and read or write its wheels and editItem directly.
     */
    companion object {

        /**
         * 时间界面默认选中的时间
         */
        const val DEFAULT_INDEX = 0

        //拼接时间 并且改变下终点时间是否为次日
        fun updateTimeFromPicker(activity: WifiTimerRulerActivity, picker: PickerView?, timeValue: String) {
            // Rebuilds "HH:mm" from the changed wheel's new value and the partner wheel's current
            // selection. For example, the start hour moving to "09" while the start minute shows
            // "30" gives startTime "09:30". An unmatched picker changes no time but still
            // refreshes the marker and rows.
            when (picker) {
                activity.mStartHourView -> activity.editItem?.startTime = timeValue + ':' + activity.mStartMinuteView.selected
                activity.mStartMinuteView -> activity.editItem?.startTime = activity.mStartHourView.selected + ':' + timeValue
                activity.mEndHourView -> activity.editItem?.endTime = timeValue + ':' + activity.mEndMinuteView.selected
                activity.mEndMinuteView -> activity.editItem?.endTime = activity.mEndHourView.selected + ':' + timeValue
                else -> {}
            }
            // Both times must already be non-null, because !! throws otherwise.
            activity.mEndAddOneDayView.visibility = if (isEndTimeEarlier(activity.editItem?.startTime!!, activity.editItem?.endTime!!)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            activity.refreshDescriptions()
        }

        /**
         * 设置时间选择框默认选中的时间
         */
        fun setPickerSelection(
            valueForHourMinute: String,
            hours: MutableList<String>,
            minutes: MutableList<String>,
            hourView: PickerView?,
            minuteView: PickerView?
        ) {
            // Index 0 is "00" in both lists.
            var selectedHourIndex: Int = DEFAULT_INDEX
            var selectedMinuteIndex: Int = DEFAULT_INDEX
            try {
                // A value without a colon selects "00:00". A part that matches no list entry keeps
                // index 0; for example, "9:05" gives hour index 0, because "9" is not "09", and
                // minute index 5. Any exception, including one from setSelected, also resets both
                // wheels to 0.
                if (valueForHourMinute.contains(":")) {
                    val allTime = valueForHourMinute.split(":")
                    val hour = allTime[0]
                    val minute = allTime[1]
                    for (index in hours.indices) {
                        if (hours[index] == hour) {
                            selectedHourIndex = index
                            break
                        }
                    }
                    for (index in minutes.indices) {
                        if (minutes[index] == minute) {
                            selectedMinuteIndex = index
                            break
                        }
                    }
                    hourView?.setSelected(selectedHourIndex)
                    minuteView?.setSelected(selectedMinuteIndex)
                } else {
                    //默认选中第一个
                    hourView?.setSelected(DEFAULT_INDEX)
                    minuteView?.setSelected(DEFAULT_INDEX)
                }
            } catch (e: Exception) {
                hourView?.setSelected(DEFAULT_INDEX)
                minuteView?.setSelected(DEFAULT_INDEX)
            }

        }

        /**
         * 结束时间是否早于起始时间
         */
        fun isEndTimeEarlier(startTime: String, endTime: String): Boolean {
            // Parsed "HH:mm" values fall on the epoch day, while an unparsable value becomes the
            // current instant, which is always later. So an unparsable end returns false, and an
            // unparsable start returns true.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startTimeDate: Date = try {
                sdf.parse(startTime)!!
            } catch (e: ParseException) {
                Date()
            }
            val endTimeDate: Date = try {
                sdf.parse(endTime)!!
            } catch (e: ParseException) {
                Date()
            }
            val startCalendar = Calendar.getInstance().apply { time = startTimeDate }
            val endCalendar = Calendar.getInstance().apply { time = endTimeDate }
            // The comparison is strict on epoch milliseconds: "06:00" against start "22:00"
            // returns true, and equal times return false.
            return endCalendar.time.time < startCalendar.time.time
        }
    }
}
