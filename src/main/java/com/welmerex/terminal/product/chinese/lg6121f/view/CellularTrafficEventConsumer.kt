/*
 * An RxJava Consumer for the traffic calibration screen, where caseIndex picks the behaviour.
 * Index 0 opens a bottom sheet of data units. Any other index re-checks the typed value and sets
 * the title bar's right button and the error view to match. The emitted item t is never read; all
 * state is read from and written to the activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.widget.TextView
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class CellularTrafficEventConsumer(@JvmField val activity: CellularTrafficCalibrationActivity, @JvmField val caseIndex: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (caseIndex) {
            0 -> {
                // Units are offered in the order KB, MB, GB, TB with indices 0 to 3, and the
                // cancel entry is given no onClick action.
                val bottomDialog = MFCommonBottomDialog()
                // Each unit item switches the activity to that unit through CellularTrafficUnitAction.
                bottomDialog.items.add(BottomActionItem("KB", actionStyle = MFCommonBottomActionStyle.Square, onClick = CellularTrafficUnitAction(activity, 0)))
                bottomDialog.items.add(BottomActionItem("MB", actionStyle = MFCommonBottomActionStyle.Square, onClick = CellularTrafficUnitAction(activity, 1)))
                bottomDialog.items.add(BottomActionItem("GB", actionStyle = MFCommonBottomActionStyle.Square, onClick = CellularTrafficUnitAction(activity, 2)))
                bottomDialog.items.add(BottomActionItem("TB", actionStyle = MFCommonBottomActionStyle.Square, onClick = CellularTrafficUnitAction(activity, 3)))
                bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
                bottomDialog.showDialog()
            }
            else -> {
                // Null text becomes an empty string, which fails to parse and so leaves the button
                // disabled.
                val data = activity.mValueView.text?.toString() ?: ""
                var isBtnEnable = false
                data.trim().let {
                    try {
                        // Surrounding spaces are trimmed first, so " 12 " becomes 12.0.
                        // activity.value changes only when parsing succeeds; input such as "abc"
                        // throws and keeps the previous value.
                        activity.value = it.toDouble()
                        // Zero parses but does not enable the button: "0" stores 0.0 and leaves it
                        // disabled.
                        isBtnEnable = activity.value != 0.0
                    } catch (e: Exception) {
                        // 输入无法解析为数字时保持按钮不可用
                    }
                }
                activity.findViewById<TextView>(R.id.title_bar_right_view).let {
                    if (isBtnEnable) {
                        it.isEnabled = true
                        it.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    } else {
                        it.isEnabled = false
                        it.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
                    }
                }
                // The error view is shown exactly when the button is disabled, so zero or
                // unparsable input shows it.
                activity.inputErrorView.visibility = if (isBtnEnable) View.GONE else View.VISIBLE
            }
        }
    }
}
