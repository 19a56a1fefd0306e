/*
 * Applies results to RouterRebootActivity's views and reboot data, chosen by index. Index 0 loads
 * a whole RouterRebootInfo into the switch, the time and the effective-day views. Index 1 stores a
 * new effective-day string. Index 2 calls delayByDefault on true. Index 3 splits an hour:minute
 * string into the info. Any other index passes a day string to the view model's effectiveDay.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterRebootInfo

class RouterRebootHandler(private val activity: RouterRebootActivity, private val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val data = p1 as RouterRebootInfo?
                activity.mRouterRebootInfo = data?.copy() ?: activity.rebootViewModel.getRouterRebootViewBean()
                val timeTxt = "${activity.mRouterRebootInfo.hour}:${activity.mRouterRebootInfo.minute}"
                // The timed-reboot container is visible only while the schedule is enabled.
                if (activity.mRouterRebootInfo.isEnable) {
                    activity.mRebootSwitchView.isChecked = true
                    activity.mRouterTimedContainer.visibility = View.VISIBLE
                } else {
                    activity.mRebootSwitchView.isChecked = false
                    activity.mRouterTimedContainer.visibility = View.GONE
                }
                activity.mItemRebootTimedView.setDescText(timeTxt)
                // The view model's effectiveDay is seeded with the loaded days so it starts with
                // the same value as mRouterRebootInfo.
                activity.rebootViewModel.effectiveDay.value = activity.mRouterRebootInfo.effectiveDay
                activity.mItemEffectiveDescView.text =
                    app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(activity.mRouterRebootInfo.effectiveDay)
            }

            1 -> {
                // A null string returns early and leaves the info and the text unchanged.
                val effect = p1 as String? ?: return
                activity.mRouterRebootInfo.effectiveDay = effect
                activity.mItemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(effect)
            }

            2 -> {
                if (p1 as Boolean) com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(activity)
            }

            3 -> {
                val time = p1 as String?
                val timeList = time?.let { it.split(":").toList() }
                // Example: "07:30" sets hour "07" and minute "30". A null time sets both to null
                // and shows empty text. A string without a colon makes get(1) throw.
                activity.mRouterRebootInfo.hour = timeList?.get(0) as String?
                activity.mRouterRebootInfo.minute = timeList?.get(1) as String?
                activity.mItemRebootTimedView.setDescText(time ?: "")
            }

            else -> {
                val day = p1 as String?
                activity.rebootViewModel.effectiveDay.value = day
            }
        }
    }
}
