/*
 * Shows a bottom-anchored dialog with hour and minute wheels for picking a time, and hands the
 * picked "hour:minute" text to onTimedSelected. initViews binds the views and subscribes the
 * cancel and done buttons. initData fills the wheels, reads the title, the initial time and the
 * period flags from the arguments, and preselects the wheels. initData uses the lateinit views
 * that initViews assigns, so initViews must run first. For a period end time, either wheel's
 * change recomputes a next-day hint. All button subscriptions are collected in one container and
 * cleared in onDestroy.
 */
package com.welmerex.terminal.product.cross.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 时间轮
 */

class TimedWheelDialog : BaseDialogFragment() {

    /**
     * Holds the cancel and done click subscriptions until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()
    lateinit var rebootTimeView: TextView
    private lateinit var timedWheelView: ViewGroup
    lateinit var timedHourView: PickerView
    lateinit var timedMinuteView: PickerView
    private lateinit var timedTitleView: TextView
    lateinit var endAddOneDayView: TextView
    private val hourList = arrayListOf<String>()
    private val minuteList = arrayListOf<String>()
    /**
     * Initial time from the arguments; only zero-padded "HH:mm" text can preselect the wheels.
     */
    var rebootTime = ""
    var isPeriodEnd = false
    /**
     * Replaced by the argument, or by "" when arguments exist but the key is missing; compared as
     * a string in the wheel listeners.
     */
    var periodStartTime = " " // 看护时段开始时间

    // 点击确定后回调所选时间
    var onTimedSelected: (String) -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.cross_product_timed_wheel_dialog
    }

    override fun setupWindow(window: Window) {
        // Back press and outside taps do not close the dialog, so only the cancel and done buttons
        // dismiss it.
        isCancelable = false
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun initData() {
        // Zero padding makes entries such as 7 → "07", so argument text like "07:05" matches the
        // list entries exactly.
        for (i in 0 until 24) {
            val hour = String.format("%02d", i) // 格式化为两位数字
            hourList.add(hour)
        }
        for (i in 0 until 60) {
            val minute = String.format("%02d", i) // 格式化为两位数字
            minuteList.add(minute)
        }

        timedWheelView.visibility = View.VISIBLE
        timedHourView.setData(hourList)
        timedMinuteView.setData(minuteList)
        arguments?.let {
            timedTitleView.text = it.getString("timedWheelTitle") ?: ""
            rebootTime = it.getString("routerRebootTime") ?: ""
            isPeriodEnd = it.getBoolean("isPeriodEnd")
            periodStartTime = it.getString("periodStartTime") ?: ""
            // "08:30" splits into "08" and "30" and selects indexes 8 and 30, while "8:30" gives
            // -1 from indexOf, which coerceAtLeast turns into 0 (00). Extra parts, as in
            // "08:30:00", are ignored by the destructuring.
            if (rebootTime.contains(":")) {
                try {
                    val (hour, minute) = rebootTime.split(":") // 解析为小时和分钟
                    val hourIndex = hourList.indexOf(hour).coerceAtLeast(0)
                    val minuteIndex = minuteList.indexOf(minute).coerceAtLeast(0)
                    timedHourView.setSelected(hourIndex)
                    timedMinuteView.setSelected(minuteIndex)
                } catch (e: Exception) {
                    timedHourView.setSelected(0)
                    timedMinuteView.setSelected(0)
                }
            } else {
                timedHourView.setSelected(0)
                timedMinuteView.setSelected(0)
            }
            // Shows the raw argument text even when it could not be matched to the wheels.
            rebootTimeView.text = rebootTime
        }
        // Both wheels get the same listener, because changing either the hour or the minute can
        // move the end time across the start time.
        timedHourView.setOnSelectListener { _, _ ->
            // 结束时间不晚于开始时间时显示次日提示
            if (isPeriodEnd) {
                val hour = timedHourView.selected
                val minute = timedMinuteView.selected
                // This is a string comparison, which follows time order only for zero-padded
                // "HH:mm". With start "22:00" and end "06:30", "22:00" >= "06:30" holds and the
                // hint shows; an end equal to the start also shows it.
                endAddOneDayView.visibility = if (periodStartTime >= "$hour:$minute") View.VISIBLE else View.GONE
            }
        }

        timedMinuteView.setOnSelectListener { _, _ ->
            // 结束时间不晚于开始时间时显示次日提示
            if (isPeriodEnd) {
                val hour = timedHourView.selected
                val minute = timedMinuteView.selected
                endAddOneDayView.visibility = if (periodStartTime >= "$hour:$minute") View.VISIBLE else View.GONE
            }
        }
    }

    override fun initViews(root: View) {
        rebootTimeView = root.findViewById(R.id.tv_reboot_time)
        timedWheelView = root.findViewById(R.id.vg_wheel_timed)
        timedHourView = root.findViewById(R.id.picker_view_timed_hour)
        timedMinuteView = root.findViewById(R.id.picker_view_timed_minute)
        timedTitleView = root.findViewById(R.id.tv_timed_wheel_title)
        endAddOneDayView = root.findViewById(R.id.tv_end_add_one_day)

        val textColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        timedHourView.setTextColor(textColor)
        timedMinuteView.setTextColor(textColor)

        // throttleFirst drops repeat taps within 500 ms, and the empty error handler swallows
        // stream errors.
        disposables.add(
            root.findViewById<View>(R.id.cancel_button).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { })
        )
        disposables.add(
            root.findViewById<Button>(R.id.done_button).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The result joins the two wheels' current selections with ":"; it is not
                    // checked against periodStartTime here.
                    val hour = timedHourView.selected
                    val minute = timedMinuteView.selected
                    onTimedSelected.invoke("$hour:$minute")
                    dismiss()
                }, { })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing stops both button subscriptions once the fragment is destroyed.
        disposables.clear()
    }

    // 显示弹窗
    fun showDialog() {
        // The current activity must be a FragmentActivity, or the cast throws before the dialog is
        // shown.
        show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "TimedWheelDialog")
    }
}
