/*
 * Handles clicks on the router reboot screen by acting directly on the activity's views, its
 * reboot info and its view model. Kind 0 toggles the reboot switch and keeps the timed container
 * and the info's enable flag in step with it. Kind 1 opens a time wheel prefilled with the current
 * hour and minute. Every other kind opens the repeat-day picker. Selections made in either dialog
 * come back through RouterRebootHandler with kinds 3 and 4.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Click actions of the router reboot screen; [kind] selects which one runs.
 */
class RouterRebootConsumer(private val activity: RouterRebootActivity, private val kind: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // with(activity) resolves the view and view-model names on the activity, so those members
        // must be visible from this class.
        with(activity) {
            when(kind) {
                0 -> {
                    // The switch is flipped in code, so the branch below reads the new state and
                    // shows or hides the container to match it.
                    mRebootSwitchView.isChecked = !mRebootSwitchView.isChecked
                    if(mRebootSwitchView.isChecked) {
                        mRouterTimedContainer.visibility = View.VISIBLE
                        mRouterRebootInfo.isEnable = true
                    } else {
                        mRouterTimedContainer.visibility = View.GONE
                        mRouterRebootInfo.isEnable = false
                    }
                }
                1 -> {
                    val timedWheelTitle = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_advanced_settings_reboot_timed_time)
                    val dialog = TimedWheelDialog()
                    val bundle = Bundle()
                    bundle.putString("timedWheelTitle", timedWheelTitle)
                    // The template adds no padding of its own: numeric hour 7 and minute 5 give
                    // "7:5".
                    bundle.putString("routerRebootTime", "${mRouterRebootInfo.hour}:${mRouterRebootInfo.minute}")
                    bundle.putBoolean("isPeriodEnd", false)
                    dialog.arguments = bundle
                    dialog.onTimedSelected = RouterRebootHandler(activity, 3)
                    dialog.showDialog()
                }
                else -> {
                    // Reached for any kind other than 0 and 1.
                    val effectiveDayTitle = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_repeat_times_title)
                    // Stored in the view model first, so the bundle below reads back the router's
                    // current days and the dialog starts from them.
                    routerRebootViewModel.effectiveDay.value = mRouterRebootInfo.effectiveDay
                    val dialog = EffectiveDayCheckDialog()
                    val bundle = Bundle()
                    bundle.putString("effectiveDayTitle", effectiveDayTitle)
                    bundle.putString("effectiveDay", routerRebootViewModel.effectiveDay.value)
                    bundle.putBoolean("isAbbreviationData", false)
                    dialog.arguments = bundle
                    dialog.onItemClickAction = RouterRebootHandler(activity, 4)
                    dialog.showDialog()
                }
            }
        }
    }
}
