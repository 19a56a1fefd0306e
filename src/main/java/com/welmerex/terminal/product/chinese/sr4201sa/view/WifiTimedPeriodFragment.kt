/*
 * Edits one Wi-Fi timer entry: its start and end time through hour and minute wheels, its
 * effective days through another page, and its repeat switch. The activity-scoped
 * WifiTimedViewModel feeds each wifiTimed value to WifiTimedLoadHandler. The model's switchPage
 * value moves between the Timed, EffectiveDay and this page. The working entry sits in
 * wifiTimedViewBean, which showWifiTimedInfo renders into the rows. The save action hands it to
 * addWifiTimed. initData fills pickers that initViews assigns, so initViews has to run first. At
 * most one wheel is open at a time, and the open one's row is drawn in the theme color.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class WifiTimedPeriodFragment : BaseWelmeRexFragment() {

    /**
     * Scoped to the host activity, so the other pages of the same activity share this instance,
     * including its switchPage and wifiTimed values.
     */
    val viewModel: WifiTimedViewModel by activityViewModels()

    private lateinit var startTimeItem: ProductDeviceItemWidget
    private lateinit var endTimeItem: ProductDeviceItemWidget
    private lateinit var effectiveLayout: ViewGroup
    private lateinit var effectiveDescView: TextView
    private lateinit var repeatTimesItem: ProductDeviceItemWidget

    private lateinit var startWheelView: ViewGroup
    lateinit var startHourPicker: PickerView
    lateinit var startMinutePicker: PickerView
    private lateinit var endWheelView: ViewGroup
    lateinit var endHourPicker: PickerView
    lateinit var endMinutePicker: PickerView
    lateinit var endAddOneDayView: TextView

    /**
     * The start and end wheels get separate lists with the same contents: hours run "00" to "23"
     * and minutes "00" to "59".
     */
    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()
    val endHours = ArrayList<String>()
    val endMinutes = ArrayList<String>()

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException, so
     * showWifiTimedInfo and the save action need an entry set first.
     */
    lateinit var wifiTimedViewBean: WifiTimerResponse.WifiTimed

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_timed_period_fragment
    }

    override fun initData() {
        // "%02d" pads to two digits, so hour 7 becomes "07". That gives 24 hour entries and 60
        // minute entries.
        for (hour in 0..23) {
            hours.add(String.format("%02d", hour))
            endHours.add(String.format("%02d", hour))
        }
        for (minute in 0..59) {
            minutes.add(String.format("%02d", minute))
            endMinutes.add(String.format("%02d", minute))
        }
        startHourPicker.setData(hours)
        startMinutePicker.setData(minutes)
        endHourPicker.setData(endHours)
        endMinutePicker.setData(endMinutes)

        // Each value the model emits is passed to a new WifiTimedLoadHandler bound to this
        // fragment.
        viewModel.wifiTimed.observe(this) { WifiTimedLoadHandler(this)(it) }
    }

    override fun initViews(root: View) {
        startTimeItem = root.findViewById(R.id.device_item_start_time)
        endTimeItem = root.findViewById(R.id.device_item_end_time)
        effectiveLayout = root.findViewById(R.id.constraint_layout_effective)
        effectiveDescView = root.findViewById(R.id.tv_effective_desc)
        repeatTimesItem = root.findViewById(R.id.device_item_repeat_times)

        startWheelView = root.findViewById(R.id.vg_wheel_start_time)
        startHourPicker = root.findViewById(R.id.picker_view_start_hour)
        startMinutePicker = root.findViewById(R.id.picker_view_start_minute)
        endWheelView = root.findViewById(R.id.vg_wheel_end_time)
        endHourPicker = root.findViewById(R.id.picker_view_end_hour)
        endMinutePicker = root.findViewById(R.id.picker_view_end_minute)
        endAddOneDayView = root.findViewById(R.id.tv_end_add_one_day)

        // All four pickers and both time rows start white. Only an open wheel's row switches to
        // the theme color later.
        val textColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        startTimeItem.setDescTextColor(textColor)
        startHourPicker.setTextColor(textColor)
        startMinutePicker.setTextColor(textColor)
        endTimeItem.setDescTextColor(textColor)
        endHourPicker.setTextColor(textColor)
        endMinutePicker.setTextColor(textColor)

        // Every picker selection writes the picked time into wifiTimedViewBean, then re-renders the items.
        startHourPicker.setOnSelectListener(ListenerDispatcher(this, 3))
        startMinutePicker.setOnSelectListener(ListenerDispatcher(this, 3))
        endHourPicker.setOnSelectListener(ListenerDispatcher(this, 3))
        endMinutePicker.setOnSelectListener(ListenerDispatcher(this, 3))

        // A tap on the page background closes any open wheel. throttleFirst passes the first click
        // and drops any further clicks in the next 500 ms. Every subscription here goes into
        // disposables.
        root.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                hideWheels()
            }) { t -> t.printStackTrace() }
            .addTo(disposables)

        // Giving the wheel containers a click listener makes them clickable, so taps on them stay
        // there and do not fall through to the root handler that closes the wheels.
        startWheelView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Swallows clicks on the wheel area
            }) { t -> t.printStackTrace() }
            .addTo(disposables)
        endWheelView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Swallows clicks on the wheel area
            }) { t -> t.printStackTrace() }
            .addTo(disposables)

        startTimeItem.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Runs only while the start wheel is closed, so tapping the row again with the
                // wheel open changes nothing. Opening it closes the end wheel and resets that
                // row's color first.
                if (startWheelView.visibility == View.GONE) {
                    endWheelView.visibility = View.GONE
                    endTimeItem.setDescTextColor(
                        resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    startWheelView.visibility = View.VISIBLE
                    startTimeItem.setDescTextColor(
                        resources.getColor(R.color.app_product_theme_color))
                }
            }) { t -> t.printStackTrace() }
            .addTo(disposables)

        endTimeItem.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Mirrors the start row: it closes and uncolors the start wheel, then opens and
                // highlights the end wheel.
                if (endWheelView.visibility == View.GONE) {
                    startWheelView.visibility = View.GONE
                    startTimeItem.setDescTextColor(
                        resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    endWheelView.visibility = View.VISIBLE
                    endTimeItem.setDescTextColor(
                        resources.getColor(R.color.app_product_theme_color))
                }
            }) { t -> t.printStackTrace() }
            .addTo(disposables)

        // Closes the wheels before switching to the effective-day page, so none is left open when
        // this page shows again.
        effectiveLayout.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                hideWheels()
                viewModel.switchPage.value = WifiTimedViewPageType.EffectiveDay
            }) { t -> t.printStackTrace() }
            .addTo(disposables)

        // Only the switch inside the repeat row is wired, so taps elsewhere on that row do nothing
        // here.
        repeatTimesItem.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(WifiTimedViewToggler(this, 1)) { t -> t.printStackTrace() }
            .addTo(disposables)
    }

    /**
     * While this page is visible, Back returns to the Timed page and is consumed by returning
     * true. Otherwise false leaves Back to the default handling.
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
     * Rather than closing the host, this switches the shared page back to Timed, the same as Back
     * does.
     */
    override fun finishHost() {
        hideWheels()
        viewModel.switchPage.value = WifiTimedViewPageType.Timed
    }

    /**
     * Sends the current entry to the view model. The page closes only when the callback reports
     * true; on false the user stays here with the edits kept.
     */
    override fun onRightViewClick(v: View) {
        hideWheels()
        viewModel.addWifiTimed(disposables, wifiTimedViewBean) {
            if (it) {
                finishHost()
            }
        }
    }

    /**
     * Each wheel is reset only if it is not already GONE, so a call with both closed changes
     * nothing.
     */
    fun hideWheels() {
        if (startWheelView.visibility != View.GONE) {
            startWheelView.visibility = View.GONE
            startTimeItem.setDescTextColor(
                resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
        if (endWheelView.visibility != View.GONE) {
            endWheelView.visibility = View.GONE
            endTimeItem.setDescTextColor(
                resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }

    fun showWifiTimedInfo() {
        // The !! makes a null start or end time throw NullPointerException here.
        startTimeItem.setDescText(wifiTimedViewBean.startTime!!)
        // The end time falls on the next day
        val endTimeStr =
            if (AppUtils.isDateAfter(wifiTimedViewBean.startTime!!, wifiTimedViewBean.endTime!!)) {
                "${com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_plus_one_day2)} ${wifiTimedViewBean.endTime!!}"
            } else {
                wifiTimedViewBean.endTime!!
            }
        endTimeItem.setDescText(endTimeStr)
        // The effective days are turned into display text by dayListTextOfDayNumbers.
        effectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(wifiTimedViewBean.effectiveDay)
        // The repeat switch shows checked exactly when isInfinite() is true.
        repeatTimesItem.setChecked(wifiTimedViewBean.isInfinite())
    }

    // The rows, wheels and bean under the names WifiTimedViewToggler uses.
    val mStartWheelView: ViewGroup get() = startWheelView
    val mEndWheelView: ViewGroup get() = endWheelView
    val mItemStartView: ProductDeviceItemWidget get() = startTimeItem
    val mItemEndView: ProductDeviceItemWidget get() = endTimeItem
    val mItemRepeatTimesView: ProductDeviceItemWidget get() = repeatTimesItem
    /**
     * Assigning through this replaces the entry that showWifiTimedInfo renders and the save action
     * submits.
     */
    var mWifiTimedViewBean: WifiTimerResponse.WifiTimed
        get() = wifiTimedViewBean
        set(value) {
            wifiTimedViewBean = value
        }
    val mStartHourView: PickerView get() = startHourPicker
    val mStartMinuteView: PickerView get() = startMinutePicker
    val mEndHourView: PickerView get() = endHourPicker
    val mEndMinuteView: PickerView get() = endMinutePicker

    /**
     * Returns the same activity-scoped instance as viewModel.
     */
    fun getTimedViewModel(): WifiTimedViewModel = viewModel
}
