/*
 * Edits one timed Wi-Fi period: its start and end time, its effective days and its repeat switch.
 * The data is a WifiTimed object from the activity-scoped WifiTimedViewModel, which other screens
 * of the same activity also use. initViews binds views and listeners, and initData fills the
 * picker lists and observes viewModel.wifiTimed; initData reads pickers that only initViews
 * assigns, so initViews must run first. Each picker change writes both times back into wifiTimed
 * and redraws through initializeWifiTimed, and tapping the start or end item opens at most one
 * wheel. Page changes go through viewModel.switchPage, and the right button saves through
 * addWifiTimed.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiTimedViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class WifiTimedPeriodFragment : BaseWelmeRexFragment() {

    /**
     * The four lists hold two-digit labels whose index equals their value, so startHours[7] is
     * "07" and the click handlers can pick an entry by its number.
     */
    val startHours = mutableListOf<String>()
    val startMinutes = mutableListOf<String>()
    val endHours = mutableListOf<String>()
    val endMinutes = mutableListOf<String>()

    val viewModel: WifiTimedViewModel by activityViewModels()

    private lateinit var startTimeView: ProductDeviceItemWidget

    private lateinit var endTimeView: ProductDeviceItemWidget

    private lateinit var effectiveView: ViewGroup

    private lateinit var effectiveDescView: TextView

    private lateinit var repeatTimesView: ProductDeviceItemWidget

    private lateinit var startWheelView: ViewGroup

    lateinit var startHourView: PickerView

    lateinit var startMinuteView: PickerView

    private lateinit var endWheelView: ViewGroup

    lateinit var endHourView: PickerView

    lateinit var endMinuteView: PickerView

    lateinit var endAddOneDayView: TextView

    /**
     * Every listener, click handler and initializeWifiTimed reads this, so it must be assigned,
     * normally by the first viewModel.wifiTimed emission, before any of them runs; Kotlin
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var wifiTimed: WifiTimerResponse.WifiTimed

    // The names WifiTimedPeriodInitializer (ViewObserver 1) reads.
    var mWifiTimedViewBean: WifiTimerResponse.WifiTimed
        get() = wifiTimed
        set(value) { wifiTimed = value }
    val mStartHourView get() = startHourView
    val mStartMinuteView get() = startMinuteView
    val mEndHourView get() = endHourView
    val mEndMinuteView get() = endMinuteView
    fun refreshViews() = initializeWifiTimed()
    val mItemStartView get() = startTimeView
    val mItemEndView get() = endTimeView
    val mItemRepeatTimesView get() = repeatTimesView
    val mStartWheelView get() = startWheelView
    val mEndWheelView get() = endWheelView

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_timed_period_fragment
    }

    override fun initData() {
        // Hours 0..23 give 24 labels "00" to "23", and minutes 0..59 give 60 labels "00" to "59",
        // built separately for start and end.
        for (h in 0..23) {
            startHours.add(String.format("%02d", h))
            endHours.add(String.format("%02d", h))
        }
        for (m in 0..59) {
            startMinutes.add(String.format("%02d", m))
            endMinutes.add(String.format("%02d", m))
        }
        startHourView.setData(startHours)
        startMinuteView.setData(startMinutes)
        endHourView.setData(endHours)
        endMinuteView.setData(endMinutes)

        // The fragment is the lifecycle owner, so updates only arrive while it is started, and
        // each one replaces the local object rather than merging into it.
        viewModel.wifiTimed.observe(this) {
            // 先更新wifiTimed对象，再更新UI显示
            this.wifiTimed = it
            initializeWifiTimed()
        }
    }

    override fun initViews(root: View) {
        startTimeView = root.findViewById(R.id.device_item_start_time)
        endTimeView = root.findViewById(R.id.device_item_end_time)
        effectiveView = root.findViewById(R.id.constraint_layout_effective)
        effectiveDescView = root.findViewById(R.id.tv_effective_desc)
        repeatTimesView = root.findViewById(R.id.device_item_repeat_times)
        startWheelView = root.findViewById(R.id.vg_wheel_start_time)
        startHourView = root.findViewById(R.id.picker_view_start_hour)
        startMinuteView = root.findViewById(R.id.picker_view_start_minute)
        endWheelView = root.findViewById(R.id.vg_wheel_end_time)
        endHourView = root.findViewById(R.id.picker_view_end_hour)
        endMinuteView = root.findViewById(R.id.picker_view_end_minute)
        endAddOneDayView = root.findViewById(R.id.tv_end_add_one_day)

        val txtColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        startTimeView.setDescTextColor(txtColor)
        startHourView.setTextColor(txtColor)
        startMinuteView.setTextColor(txtColor)
        endTimeView.setDescTextColor(txtColor)
        endHourView.setTextColor(txtColor)
        endMinuteView.setTextColor(txtColor)

        // All four picker listeners rebuild both startTime and endTime from all four pickers. This
        // keeps the two "HH:MM" strings in step whichever wheel moved, e.g. start 07 and 05 with
        // end 18 and 30 give "07:05" and "18:30".
        startHourView.setOnSelectListener { _, _ ->
            wifiTimed.startTime = "${startHourView.selected}:" + startMinuteView.selected
            wifiTimed.endTime = "${endHourView.selected}:" + endMinuteView.selected
            initializeWifiTimed()
        }
        startMinuteView.setOnSelectListener { _, _ ->
            wifiTimed.startTime = "${startHourView.selected}:" + startMinuteView.selected
            wifiTimed.endTime = "${endHourView.selected}:" + endMinuteView.selected
            initializeWifiTimed()
        }
        endHourView.setOnSelectListener { _, _ ->
            wifiTimed.startTime = "${startHourView.selected}:" + startMinuteView.selected
            wifiTimed.endTime = "${endHourView.selected}:" + endMinuteView.selected
            initializeWifiTimed()
        }
        endMinuteView.setOnSelectListener { _, _ ->
            wifiTimed.startTime = "${startHourView.selected}:" + startMinuteView.selected
            wifiTimed.endTime = "${endHourView.selected}:" + endMinuteView.selected
            initializeWifiTimed()
        }

        // 防误触
        root.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ hideWheels() }, { })
            .addTo(disposables)

        // 防误触；仅消费点击事件
        startWheelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ }, { })
            .addTo(disposables)

        // 防误触；仅消费点击事件
        endWheelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ }, { })
            .addTo(disposables)

        // 防误触
        startTimeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A tap toggles the start wheel. When it is closed, hideWheels first closes the
                // end wheel, so only one wheel is ever open, and then the start wheel opens with a
                // highlighted time.
                val visibility = startWheelView.visibility
                if (visibility == View.GONE) {
                    hideWheels()

                    startWheelView.visibility = View.VISIBLE
                    startTimeView.setDescTextColor(resources.getColor(R.color.app_btn_color_3F))

                    // startTime must be non-null and in "HH:MM" form. For "07:05" the leading
                    // zeros are stripped to "7" and "5", which index startHours and startMinutes
                    // to select "07" and "05", so the wheel opens on the stored time.
                    var startHourStr = wifiTimed.startTime!!.split(":")[0]
                    if (startHourStr[0] == '0') startHourStr = startHourStr[1].toString()
                    var startMinuteStr = wifiTimed.startTime!!.split(":")[1]
                    if (startMinuteStr[0] == '0') startMinuteStr = startMinuteStr[1].toString()
                    startHourView.setSelected(startHours[startHourStr.toInt()])
                    startMinuteView.setSelected(startMinutes[startMinuteStr.toInt()])
                } else {
                    hideWheels()
                }
            }, { })
            .addTo(disposables)

        // 防误触
        endTimeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The end wheel mirrors the start wheel, opening on endTime and closing the start
                // wheel first.
                val visibility = endWheelView.visibility
                if (visibility == View.GONE) {
                    hideWheels()

                    endWheelView.visibility = View.VISIBLE
                    endTimeView.setDescTextColor(resources.getColor(R.color.app_btn_color_3F))

                    var endHourStr = wifiTimed.endTime!!.split(":")[0]
                    if (endHourStr[0] == '0') endHourStr = endHourStr[1].toString()
                    var endMinuteStr = wifiTimed.endTime!!.split(":")[1]
                    if (endMinuteStr[0] == '0') endMinuteStr = endMinuteStr[1].toString()
                    endHourView.setSelected(endHours[endHourStr.toInt()])
                    endMinuteView.setSelected(endMinutes[endMinuteStr.toInt()])
                } else {
                    hideWheels()
                }
            }, { })
            .addTo(disposables)

        // 防误触
        effectiveView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Other screens can react to the EffectiveDay page change because the view model
                // is activity-scoped; this fragment does not change wifiTimed here.
                viewModel.switchPage.value = WifiTimedViewPageType.EffectiveDay
            }, { })
            .addTo(disposables)

        // 防误触
        repeatTimesView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // isChecked is read in the click handler after the tap, so wifiTimed takes the
                // switch's new state directly.
                hideWheels()
                wifiTimed.setInfinite(repeatTimesView.switchView.isChecked)
            }, { })
            .addTo(disposables)
    }

    /**
     * Back is consumed (true) only while the fragment is visible, closing the wheels and switching
     * to the Timed page; otherwise false leaves back handling to the caller.
     */
    override fun interceptBackPressed(): Boolean {
        if (isVisible) {
            hideWheels()
            viewModel.switchPage.value = WifiTimedViewPageType.Timed
            return true
        }
        return false
    }

    /**
     * This handles finishing the host the same way back does, without saving wifiTimed.
     */
    override fun finishHost() {
        hideWheels()
        viewModel.switchPage.value = WifiTimedViewPageType.Timed
    }

    override fun onRightViewClick(button: View) {
        hideWheels()
        // Wheels are closed before saving. The page switches back only after a successful save.
        viewModel.addWifiTimed(disposables, wifiTimed, RouterViewSwitchLambda(this, 6))
    }

    fun initializeWifiTimed() {
        // This redraws everything from wifiTimed, and the observer, the picker listeners and
        // refreshViews all call it. Both times must be non-null.
        startTimeView.setDescText(wifiTimed.startTime!!)
        val start = wifiTimed.startTime!!
        val end = wifiTimed.endTime!!
        // 结束时间早于开始时间时，结束时间落在次日
        if (AppUtils.isDateAfter(start, end)) {
            endTimeView.setDescText(
                CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_plus_one_day2) + " "
                        + wifiTimed.endTime!!
            )
        } else {
            endTimeView.setDescText(wifiTimed.endTime!!)
        }
        // effectiveDay is turned into readable day text by the helper, and the switch is synced
        // from isInfinite so it matches data that came from the view model.
        effectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(wifiTimed.effectiveDay)
        repeatTimesView.setChecked(wifiTimed.isInfinite())
    }

    /**
     * Each wheel is hidden and its item text color reset only if it is not already GONE, so the
     * call can be made repeatedly, as before opening or saving.
     */
    fun hideWheels() {
        if (startWheelView.visibility != View.GONE) {
            startWheelView.visibility = View.GONE
            startTimeView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
        if (endWheelView.visibility != View.GONE) {
            endWheelView.visibility = View.GONE
            endTimeView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }
}
