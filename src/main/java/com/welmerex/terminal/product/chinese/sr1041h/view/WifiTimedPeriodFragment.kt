/*
 * Edits one WiFi timed period: a start row and an end row with hour and minute wheels, an
 * effective-day row and a repeat switch. The view model comes from the host activity, and each
 * wifiTimed value replaces wifiTimedBean and redraws the rows. Navigation works only by writing a
 * page type into model.switchPage, and saving passes the bean to model.addWifiTimed. initData
 * calls setData on pickers that initViews binds, so initViews must run first. Taps are throttled
 * to one per 500 ms and disposed with the fragment's disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiTimedViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import app.common.util.AppUtils
import app.callback.CallbackDispatcher

class WifiTimedPeriodFragment : BaseWelmeRexFragment() {

    private lateinit var itemStartView: ProductDeviceItemWidget
    private lateinit var itemEndView: ProductDeviceItemWidget
    private lateinit var itemEffectiveView: ViewGroup
    private lateinit var itemEffectiveDescView: TextView
    private lateinit var itemRepeatTimesView: ProductDeviceItemWidget

    private lateinit var startWheelView: ViewGroup
    lateinit var startHourView: PickerView
    lateinit var startMinuteView: PickerView

    private lateinit var endWheelView: ViewGroup
    lateinit var endHourView: PickerView
    lateinit var endMinuteView: PickerView
    lateinit var endAddOneDayView: TextView

    /**
     * Scoped to the activity, so the same instance and its switchPage value are shared with the
     * host's other pages.
     */
    private val model by activityViewModels<WifiTimedViewModel>()

    /**
     * Gives other classes access to the private model.
     */
    fun wifiTimedViewModel() = model

    /**
     * Filled in initData with zero-padded labels, "00" to "23" for hours and "00" to "59" for
     * minutes; each wheel gets its own list.
     */
    val startHours = ArrayList<String>()
    val startMinutes = ArrayList<String>()
    val endHours = ArrayList<String>()
    val endMinutes = ArrayList<String>()

    /**
     * Set only when a wifiTimed value arrives; the repeat switch, the save action and refreshViews
     * throw UninitializedPropertyAccessException if they touch it before that.
     */
    lateinit var wifiTimedBean: WifiTimerResponse.WifiTimed

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_wifi_timed_period_fragment
    }

    override fun initData() {
        for (i in 0 until 24) {
            startHours.add(String.format("%02d", i))
            endHours.add(String.format("%02d", i))
        }
        for (j in 0 until 60) {
            startMinutes.add(String.format("%02d", j))
            endMinutes.add(String.format("%02d", j))
        }
        startHourView.setData(startHours)
        startMinuteView.setData(startMinutes)
        endHourView.setData(endHours)
        endMinuteView.setData(endMinutes)

        // Every new entry replaces the bean, redraws the rows and sets the wheels to its times.
        // Observation is tied to this fragment's lifecycle.
        model.wifiTimed.observe(this) { WifiTimedPeriodDataUpdater(this)(it) }
    }

    override fun initViews(view: View) {
        itemStartView = view.findViewById(R.id.device_item_start_time)
        itemEndView = view.findViewById(R.id.device_item_end_time)
        itemEffectiveView = view.findViewById(R.id.constraint_layout_effective)
        itemEffectiveDescView = view.findViewById(R.id.tv_effective_desc)
        itemRepeatTimesView = view.findViewById(R.id.device_item_repeat_times)

        startWheelView = view.findViewById(R.id.vg_wheel_start_time)
        startHourView = view.findViewById(R.id.picker_view_start_hour)
        startMinuteView = view.findViewById(R.id.picker_view_start_minute)

        endWheelView = view.findViewById(R.id.vg_wheel_end_time)
        endHourView = view.findViewById(R.id.picker_view_end_hour)
        endMinuteView = view.findViewById(R.id.picker_view_end_minute)
        endAddOneDayView = view.findViewById(R.id.tv_end_add_one_day)

        // One color is used for the row descriptions and the wheel text; hideWheels and the row
        // clicks reset rows to it.
        val textColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        itemStartView.setDescTextColor(textColor)
        startHourView.setTextColor(textColor)
        startMinuteView.setTextColor(textColor)

        itemEndView.setDescTextColor(textColor)
        endHourView.setTextColor(textColor)
        endMinuteView.setTextColor(textColor)

        // Any wheel change writes the picked time into the bean and recomputes whether the end
        // time falls on the next day.
        startHourView.setOnSelectListener(CallbackDispatcher(this, 22))
        startMinuteView.setOnSelectListener(CallbackDispatcher(this, 22))
        endHourView.setOnSelectListener(CallbackDispatcher(this, 22))
        endMinuteView.setOnSelectListener(CallbackDispatcher(this, 22))

        // A tap anywhere on the root view closes any open wheel.
        view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    hideWheels()
                }, { }
            )
            .addTo(disposables)

        // Registering a click listener makes each wheel container consume its taps, so taps inside
        // a wheel never reach the root listener that would close it.
        startWheelView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // to do nothing
            }, { })
            .addTo(disposables)

        endWheelView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // to do nothing
            }, { })
            .addTo(disposables)

        // Toggles the start wheel; opening it closes the end wheel so only one is shown. The
        // next-day label is recomputed either way.
        itemStartView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (startWheelView.visibility == View.VISIBLE) {
                    hideWheels()
                } else {
                    startWheelView.visibility = View.VISIBLE

                    endWheelView.visibility = View.GONE
                    itemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
                updateStartEnd34View()
            }, { })
            .addTo(disposables)

        itemEndView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (endWheelView.visibility == View.VISIBLE) {
                    hideWheels()
                } else {
                    endWheelView.visibility = View.VISIBLE

                    startWheelView.visibility = View.GONE
                    itemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
                updateStartEnd34View()
            }, { })
            .addTo(disposables)

        // Closes the wheels before switching to the effective-day page, so none is left open on
        // return.
        itemEffectiveView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                hideWheels()
                model.switchPage.value = WifiTimedViewPageType.EffectiveDay
            }, { })
            .addTo(disposables)

        itemRepeatTimesView.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                hideWheels()
                // Only the bean flag is flipped here; the switch's own checked state is set from
                // the bean in refreshViews.
                wifiTimedBean.setInfinite(!wifiTimedBean.isInfinite())
            }, { })
            .addTo(disposables)
    }


    /**
     * Returns true to consume the back press only while this page is visible, sending the user
     * back to the Timed page; otherwise false leaves it to the host.
     */
    override fun interceptBackPressed(): Boolean {
        if (isVisible) {
            hideWheels()
            model.switchPage.value = WifiTimedViewPageType.Timed
            return true
        }
        return false
    }

    override fun finishHost() {
        hideWheels()
        model.switchPage.value = WifiTimedViewPageType.Timed
    }

    override fun onRightViewClick(view: View) {
        hideWheels()
        // The lambda returns to the Timed page only when addWifiTimed invokes it; the subscription
        // goes into this fragment's disposables.
        model.addWifiTimed(disposables, wifiTimedBean) {
            model.switchPage.value = WifiTimedViewPageType.Timed
        }
    }

    private fun hideWheels() {
        // Each wheel is touched only if it is not already GONE, so the row color is reset just for
        // a wheel that was showing.
        if (startWheelView.visibility != View.GONE) {
            startWheelView.visibility = View.GONE
            itemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }

        if (endWheelView.visibility != View.GONE) {
            endWheelView.visibility = View.GONE
            itemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }

    /**
     * Converts both wheel selections to minutes since midnight, with a null or empty selection
     * counting as 0. Start 22:30 is 1350 and end 06:00 is 360, so the end is not later and the
     * next-day label shows. Equal times, such as 08:00 to 08:00, also show it, and only a strictly
     * later end hides it.
     */
    private fun updateStartEnd34View() {
        val minuteString = startHourView.getSelected()
        val startHour = if (minuteString.isNullOrEmpty()) {
            0
        } else {
            minuteString.toInt()
        }

        val minuteString2 = startMinuteView.getSelected()
        val startMinute = if (minuteString2.isNullOrEmpty()) {
            0
        } else {
            minuteString2.toInt()
        }

        val startTime = startHour * 60 + startMinute

        val minuteString3 = endHourView.getSelected()
        val endHour = if (minuteString3.isNullOrEmpty()) {
            0
        } else {
            minuteString3.toInt()
        }
        val minuteString4 = endMinuteView.getSelected()
        val endMinute = if (minuteString4.isNullOrEmpty()) {
            0
        } else {
            minuteString4.toInt()
        }
        val endTime = endHour * 60 + endMinute

        if (endTime > startTime) {
            endAddOneDayView.visibility = View.GONE
        } else {
            endAddOneDayView.visibility = View.VISIBLE
        }
    }

    fun refreshViews() {
        // The !! calls throw NullPointerException if the bean has no start or end time.
        itemStartView.setDescText(wifiTimedBean.startTime!!)

        val startTime = wifiTimedBean.startTime!!
        val endTime = wifiTimedBean.endTime!!

        // When AppUtils.isDateAfter is true for (start, end), the end row shows the plus-one-day
        // string before the end time; otherwise it shows the end time alone.
        val isDateAfter = AppUtils.isDateAfter(startTime, endTime)
        if (isDateAfter) {
            itemEndView.setDescText(
                "${getString(R.string.product_router_wifi_timed_off_ruler_plus_one_day2)} ${wifiTimedBean.endTime!!}"
            )
        } else {
            itemEndView.setDescText(wifiTimedBean.endTime!!)
        }

        // The day codes are shown as the day list text, as in WifiTimedAdapter.
        itemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(wifiTimedBean.effectiveDay)
        // Mirrors the bean's infinite flag, which the repeat switch click flips.
        itemRepeatTimesView.setChecked(wifiTimedBean.isInfinite())
    }
}
