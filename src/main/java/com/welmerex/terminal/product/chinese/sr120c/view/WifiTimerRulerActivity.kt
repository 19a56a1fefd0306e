/*
 * Adds or edits one Wi-Fi timer rule, which has a start time, an end time and a set of effective
 * days. initData reads the mode from the intent, copies the view model's current timer item into
 * editingTimed and shows its times on four hour/minute pickers. updateTimeFromPicker writes picked
 * values into editingTimed, and onActivityResult writes in the repeat days. updateDescTexts copies
 * editingTimed onto the three item rows, marking an end time earlier than the start as falling on
 * the next day. Saving from the title bar builds a new timer list and hands it to the view model,
 * keeping the pre-edit timer for the failure consumer.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.CallbackDispatcher
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiTimerViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.dialog.RxUtils

class WifiTimerRulerActivity : BaseWelmeRexActivity() {

    lateinit var startTimeItemView: ProductDeviceItemWidget
    lateinit var endTimeItemView: ProductDeviceItemWidget
    private lateinit var repeatTimesItemView: ProductDeviceItemWidget

    lateinit var startTimeWheelGroup: ViewGroup
    private lateinit var startHourView: PickerView
    private lateinit var startMinuteView: PickerView

    lateinit var endTimeWheelGroup: ViewGroup
    private lateinit var endHourView: PickerView
    private lateinit var endMinuteView: PickerView
    private lateinit var endAddOneDayView: TextView

    lateinit var viewModel: WifiTimerViewModel

    /**
     * The view model's current item. In edit mode it is only changed on save.
     */
    var originalTimed: WifiTimerResponse.WifiTimed? = null
    /**
     * The working copy that pickers and the repeat-day result write into, so the view model's item
     * keeps its old values until save.
     */
    var editingTimed: WifiTimerResponse.WifiTimed? = null

    var type = TYPE_ADD

    // 数据源
    private val hourValues = ArrayList<String>()
    private val minuteValues = ArrayList<String>()
    private val endHourValues = ArrayList<String>()
    private val endMinuteValues = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.sr120c_wifi_timer_ruler_activity
    }

    /**
     * throttleFirst passes the first tap and drops further taps within TIME_CLICK_INTERVAL (500
     * ms). Each subscription goes into disposables, so it ends with that container. The start and
     * end rows share one consumer class, told apart by TYPE_START or TYPE_END.
     */
    override fun initView() {
        super.initView()

        startTimeItemView = findViewById(R.id.device_item_start_time)
        endTimeItemView = findViewById(R.id.device_item_end_time)
        repeatTimesItemView = findViewById(R.id.device_item_repeat_times)

        startTimeWheelGroup = findViewById(R.id.vg_wheel_start_time)
        startHourView = findViewById(R.id.picker_view_start_hour)
        startMinuteView = findViewById(R.id.picker_view_start_minute)

        endTimeWheelGroup = findViewById(R.id.vg_wheel_end_time)
        endHourView = findViewById(R.id.picker_view_end_hour)
        endMinuteView = findViewById(R.id.picker_view_end_minute)
        endAddOneDayView = findViewById(R.id.tv_end_add_one_day)

        //开始时间
        startTimeItemView.clicks()
                .throttleFirst(TIME_CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(
                    WifiTimerWheelToggleConsumer(
                        this,
                        TYPE_START
                    )
                ).addTo(disposables)
        //结束时间
        endTimeItemView.clicks()
                .throttleFirst(TIME_CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(
                    WifiTimerWheelToggleConsumer(
                        this,
                        TYPE_END
                    )
                ).addTo(disposables)
        //重复
        repeatTimesItemView.clicks()
                .throttleFirst(TIME_CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(WifiTimerRepeatOpenConsumer(this)).addTo(disposables)
    }

    override fun initData() {
        //获取TYPE来判断是添加还是编辑
        type = intent.getIntExtra("TYPE", TYPE_ADD)
        // A missing TYPE extra means add mode. Any value other than TYPE_ADD means edit mode.
        if (type == TYPE_ADD) {
            setTitle(CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_add_title))
        } else {
            setTitle(CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_edit_title))
        }

        viewModel = WifiTimerViewModel.get(this)
        originalTimed = viewModel.currentWifiTimerItem
        // If there is no current item, editingTimed stays null and every editingTimed?.let block
        // in this class is skipped.
        editingTimed = originalTimed?.copy()

        startHourView.setOnSelectListener(CallbackDispatcher(this, 27))
        startMinuteView.setOnSelectListener(CallbackDispatcher(this, 27))
        endHourView.setOnSelectListener(CallbackDispatcher(this, 27))
        endMinuteView.setOnSelectListener(CallbackDispatcher(this, 27))
        //设置选择条目文字颜色
        startHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        startMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        // 0. 构建小时分钟的数据
        for (i in 0 until HOURS_OF_DAY) {
            // Zero padding (7 becomes "07") matters because selectPickerValues and
            // updateTimeFromPicker match and build times from these exact strings.
            hourValues.add(String.format("%02d", i))
            endHourValues.add(String.format("%02d", i))
        }
        for (i in 0 until MINUTES_OF_HOUR) {
            minuteValues.add(String.format("%02d", i))
            endMinuteValues.add(String.format("%02d", i))
        }

        startHourView.setData(hourValues)
        startMinuteView.setData(minuteValues)
        endHourView.setData(endHourValues)
        endMinuteView.setData(endMinuteValues)

        // 1. 反显需要的小时 分钟
        var selectedHour: String?
        editingTimed?.let {
            //开始时间
            selectedHour = it.startTime!!
            // startTime and endTime must be non-null here, or the !! throws.
            selectPickerValues(
                selectedHour!!,
                hourValues,
                minuteValues,
                startHourView,
                startMinuteView
            )
            //结束时间
            selectedHour = it.endTime!!
            selectPickerValues(
                selectedHour!!,
                endHourValues,
                endMinuteValues,
                endHourView,
                endMinuteView
            )
            // A rule from 22:00 to 06:00 ends earlier than it starts, so the next-day marker is
            // shown. Equal times leave it hidden.
            endAddOneDayView.visibility =
                if (isEndTimeEarlier(it.startTime!!, it.endTime!!)) View.VISIBLE else View.INVISIBLE
        }


        startTimeItemView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        endTimeItemView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        updateDescTexts()
    }

    companion object {

        // 添加模式
        private const val TYPE_ADD = 257
        /**
         * Passed to the wheel toggle consumer to tell the start row from the end row.
         */
        private const val TYPE_START = 0
        private const val TYPE_END = 1
        private const val TIME_CLICK_INTERVAL = 500L
        private const val HOURS_OF_DAY = 24
        private const val MINUTES_OF_HOUR = 60
        /**
         * Index used when a time cannot be matched, which is the first entry, "00".
         */
        private const val DEFAULT_FLAG = 0
        /**
         * onActivityResult only accepts a result when both this request code and
         * RESULT_CODE_EFFECTIVE_DAY match.
         */
        private const val REQUEST_CODE_EFFECTIVE_DAY = 1
        private const val RESULT_CODE_EFFECTIVE_DAY = 2

        /**
         * Splits an "HH:mm" time and selects each part on its picker by value. Each part is looked
         * up by exact string match in that picker's list.
         */
        private fun selectPickerValues(
            time: String,
            hourValues: ArrayList<String>,
            minuteValues: ArrayList<String>,
            startHourView: PickerView,
            startMinuteView: PickerView,
        ) {
            //设置默认选项
            if (time.contains(":")) {
                try {
                    val arr = time.split(":")
                    val hour = arr[0]
                    val minute = arr[1]

                    // For example, "09:45" finds hour index 9 and minute index 45. "9:45" finds no
                    // hour match, so the hour falls back to "00" while the minute still selects
                    // "45".
                    var hourIndex = DEFAULT_FLAG
                    for (i in hourValues.indices) {
                        if (hourValues[i] == hour) {
                            hourIndex = i
                            break
                        }
                    }
                    var minuteIndex = DEFAULT_FLAG
                    for (i in minuteValues.indices) {
                        if (minuteValues[i] == minute) {
                            minuteIndex = i
                            break
                        }
                    }
                    startHourView.setSelected(hourValues[hourIndex])
                    startMinuteView.setSelected(minuteValues[minuteIndex])
                } catch (e: Exception) {
                    // Any exception from the lookup or selection leaves both pickers on their
                    // first entry.
                    startHourView.setSelected(DEFAULT_FLAG)
                    startMinuteView.setSelected(DEFAULT_FLAG)
                }
                return
            }

            // A time with no colon also selects the first entry on both pickers.
            startHourView.setSelected(DEFAULT_FLAG)
            startMinuteView.setSelected(DEFAULT_FLAG)

        }

        /**
         * Finds which picker changed by reference identity. It builds the new time from the picked
         * item plus the other picker's current selection, so the minute picker choosing "30" while
         * the hour shows "08" sets startTime to "08:30". Afterwards it refreshes the next-day
         * marker and the row texts.
         */
        @JvmStatic
        fun updateTimeFromPicker(
            activity: WifiTimerRulerActivity,
            picker: PickerView,
            item: String
        ) {
            //第一列/小时 - 开始时间
            if (picker === activity.startHourView) {
                activity.editingTimed?.let {
                    it.startTime = "$item:${activity.startMinuteView.getSelected()}"
                }
            }
            //第一列/分钟 - 开始时间
            if (picker === activity.startMinuteView) {
                activity.editingTimed?.let {
                    it.startTime = "${activity.startHourView.getSelected()}:$item"
                }
            }
            //结束时间/小时
            if (picker === activity.endHourView) {
                activity.editingTimed?.let {
                    it.endTime = "$item:${activity.endMinuteView.getSelected()}"
                }
            }
            //结束时间/分钟
            if (picker === activity.endMinuteView) {
                activity.editingTimed?.let {
                    it.endTime = "${activity.endHourView.getSelected()}:$item"
                }
            }

            // This runs whichever picker matched, and it needs editingTimed and both of its times
            // to be non-null.
            activity.endAddOneDayView.visibility =
                if (isEndTimeEarlier(
                        activity.editingTimed?.startTime!!,
                        activity.editingTimed?.endTime!!
                    )
                ) View.VISIBLE else View.INVISIBLE

            activity.updateDescTexts()
        }

        /**
         * SimpleDateFormat parses "HH:mm" onto one base day, so the comparison checks clock time
         * only. For example, end "06:00" is earlier than start "22:00".
         */
        private fun isEndTimeEarlier(startTime: String, endTime: String): Boolean {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startDate: Date = try {
                format.parse(startTime)!!
            } catch (e: ParseException) {
                // An unparseable time is replaced by the current moment.
                Date()
            }
            val endDate: Date = try {
                format.parse(endTime)!!
            } catch (e: ParseException) {
                Date()
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            val endCalendar = Calendar.getInstance()
            endCalendar.time = endDate
            return endCalendar.time < startCalendar.time
        }
    }

    /**
     * Replaces the effective days with the returned REPEAT_TIMES extra. If data is null, the days
     * become null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_EFFECTIVE_DAY == requestCode && RESULT_CODE_EFFECTIVE_DAY == resultCode) {
            //获取数据
            editingTimed?.let {
                it.effectiveDay = data?.getStringExtra("REPEAT_TIMES")
            }
            // The row text is redrawn from editingTimed even when editingTimed is null.
            repeatTimesItemView.setDescText(app.util.ProductAndUpdateHelpers.dayListTextOfRuler(editingTimed?.effectiveDay))
        }
    }

    /**
     * Saves the rule. It rejects equal start and end times, including both being null. It then
     * builds the new list, shows a loading dialog and submits the list, with success and failure
     * handled by the two consumers.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        if (editingTimed?.startTime == editingTimed?.endTime) {
            CommonUtils.showToast(CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_check_tips_time_same))
            return
        }


        //将原始闹钟对象做一下Copy
        val changedTimed = originalTimed?.copy()

        val copyList: MutableList<WifiTimerResponse.WifiTimed>
        //如果Type是添加,添加编辑后的闹钟保存到Copy对象里
        if (type == TYPE_ADD) {
            copyList =
                viewModel.getWifiTimerCopyList(viewModel.wifiTimersLiveData.value ?: ArrayList()).toMutableList()
            copyList.add(editingTimed!!)
        } else {
            // In edit mode, the edited fields are written into originalTimed before the list is
            // copied.
            originalTimed?.apply {
                enable = editingTimed?.enable
                startTime = editingTimed?.startTime
                endTime = editingTimed?.endTime
                effectiveDay = editingTimed?.effectiveDay
            }
            //如果Type是编辑将最新的闹钟对象保存到Copy对象里
            copyList =
                viewModel.getWifiTimerCopyList(viewModel.wifiTimersLiveData.value ?: ArrayList()).toMutableList()
        }

        // The dialog is handed to both consumers, so either outcome can close it.
        val saveDialog =
            RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
        // Results are observed on the main thread because both consumers work with this activity
        // and its dialog.
        viewModel.setWifiTimerObservable(copyList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    WifiTimerSaveSuccessConsumer(saveDialog, this, copyList),
                    WifiTimerSaveFailConsumer(this, saveDialog, changedTimed)
                ).addTo(disposables)
    }

    /**
     * The end row shows the plus-one-day text before the time when the end is earlier than the
     * start, for example start 23:00 and end 01:00. Otherwise it shows the end time alone.
     */
    private fun updateDescTexts() {
        editingTimed?.let {
            repeatTimesItemView.setDescText(app.util.ProductAndUpdateHelpers.dayListTextOfRuler(it.effectiveDay))
            startTimeItemView.setDescText(it.startTime!!)
            endTimeItemView.setDescText(
                if (isEndTimeEarlier(
                        it.startTime!!,
                        it.endTime!!
                    )
                ) "${CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_plus_one_day)} ${it.endTime!!}" else it.endTime!!
            )
        }
    }
}
