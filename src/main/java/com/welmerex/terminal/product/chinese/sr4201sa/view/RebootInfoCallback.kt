/*
 * Handles results on the router reboot screen, with kind choosing how p1 is read. Kind 0 loads the
 * reboot settings into mRouterRebootInfo and the views. Kinds 1 and 3 write day and time choices
 * into that object. Kind 2 is a Boolean signal, and other kinds only store days in the view model.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterRebootInfo

class RebootInfoCallback(
    private val activity: RouterRebootRevisionActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null argument falls back to the view model's getRouterRebootViewBean(), so the
                // fields below always have an object to read.
                activity.mRouterRebootInfo = (p1 as RouterRebootInfo?)?.copy() ?: activity.viewModel.getRouterRebootViewBean()

                // Hour and minute are joined with a colon, for example "7" and "30" give "7:30",
                // with no zero padding added.
                val time = activity.mRouterRebootInfo.hour + ":" + activity.mRouterRebootInfo.minute
                // The switch state and the timed container's visibility both follow isEnable, so
                // the time rows appear only when reboot is enabled.
                if (activity.mRouterRebootInfo.isEnable) {
                    activity.mRebootSwitchView.isChecked = true
                    activity.mRouterTimedContainer.visibility = View.VISIBLE
                } else {
                    activity.mRebootSwitchView.isChecked = false
                    activity.mRouterTimedContainer.visibility = View.GONE
                }
                activity.mItemRebootTimedView.setDescText(time)
                // The view model's effectiveDay is kept equal to the loaded days, so a day dialog
                // opened later starts from them.
                activity.viewModel.effectiveDay.value = activity.mRouterRebootInfo.effectiveDay
                activity.mItemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(activity.mRouterRebootInfo.effectiveDay)
                activity.mItemRepeatTimesView.setChecked(activity.mRouterRebootInfo.isInfinite)
            }
            1 -> {
                (p1 as String?)?.let {
                    activity.mRouterRebootInfo.effectiveDay = it
                    activity.mItemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(it)
                }
            }
            2 -> {
                // Only true leads to delayByDefault; false does nothing, and a non-Boolean
                // argument makes the cast throw.
                if (p1 as Boolean) {
                    com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(activity)
                }
            }
            3 -> {
                // This is the time-wheel result; "8:15" splits into hour "8" and minute "15".
                val timeList = (p1 as String?)?.split(":")?.toList()
                activity.mRouterRebootInfo.hour = timeList?.get(0)
                activity.mRouterRebootInfo.minute = timeList?.get(1)
                // A null time shows an empty description.
                activity.mItemRebootTimedView.setDescText(p1 ?: "")
            }
            else -> {
                // The effective-day dialog result (kind 4) only updates the view model;
                // mRouterRebootInfo.effectiveDay is left unchanged here.
                activity.viewModel.effectiveDay.value = p1 as String?
            }
        }
    }
}
