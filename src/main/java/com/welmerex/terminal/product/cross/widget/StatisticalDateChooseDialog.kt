/*
 * Offers a wheel of day numbers "01" to "28" in a bottom sheet, preset from the statisticalDate
 * argument. initViews sends Cancel and Done, each throttled to one tap per 500 ms, to a
 * StatisticalDateChooseDialogListener built with this dialog and code 0 or 1. Those subscriptions
 * are disposed in onDestroy. initData fills the wheel and selects the entry matching the argument.
 * Only then does it attach a ListenerDispatcher as the wheel's select listener.
 */
package com.welmerex.terminal.product.cross.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.eltetor.app.core.base.BaseDialogFragment
import app.ui.callback2.StatisticalDateChooseDialogListener
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 统计日期选择弹窗
 */
class StatisticalDateChooseDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.cross_product_statistical_date_choose_dialog
    }

    var onSelectAction: (date: String) -> Unit = {}

    lateinit var dateWheelView: ViewGroup

    lateinit var dateChooseView: PickerView

    lateinit var dayView: TextView

    private val disposables = CompositeDisposable()

    private val dateList: ArrayList<String> = ArrayList()

    /**
     * Holds the raw argument text, such as "5", not the zero-padded wheel label. It stays empty
     * when the key is missing.
     */
    var statisticalDate: String = ""

    override fun initViews(root: View) {
        dateWheelView = root.findViewById(R.id.vg_wheel_date)
        dateChooseView = root.findViewById(R.id.picker_view_date)
        dayView = root.findViewById(R.id.tv_day)
        dateChooseView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        root.findViewById<View>(R.id.cancel_button).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StatisticalDateChooseDialogListener(this, 0), {})
            .addTo(disposables)

        root.findViewById<Button>(R.id.done_button).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StatisticalDateChooseDialogListener(this, 1), {})
            .addTo(disposables)
    }

    override fun initData() {
        // 1..<29 excludes 29, which gives 28 labels, "01" through "28".
        for (index in 1..<29) {
            dateList.add(String.format("%02d", index))
        }

        dateWheelView.visibility = View.VISIBLE

        dateChooseView.setData(dateList)

        arguments?.let {
            statisticalDate = it.getString("statisticalDate") ?: ""

            try {
                // Example: "5" becomes "05", found at index 4. A value outside 1–28, such as "31",
                // is never found and index stays 0. An empty or non-numeric value makes toInt
                // throw, and the catch also selects 0.
                val currentDate = String.format("%02d", statisticalDate.toInt())
                var index = 0

                // return@breaking leaves the run block at the first match, which ends the scan
                // early.
                run breaking@{
                    dateList.forEachIndexed { i, s ->
                        if (s == currentDate) {
                            index = i
                            return@breaking
                        }
                    }
                }
                // The index is a position in dateList, the same list handed to the picker by
                // setData above.
                dateChooseView.setSelected(index)
            } catch (e: Exception) {
                dateChooseView.setSelected(0)
            }

        }

        // Attached after setSelected, so the preset selection above happens before this listener
        // is in place.
        dateChooseView.setOnSelectListener(ListenerDispatcher(this, 28))
    }

    override fun setupWindow(window: Window) {
        this.isCancelable = false
        val p = window.attributes
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.gravity = Gravity.BOTTOM
        window.attributes = p
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
