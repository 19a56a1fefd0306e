/*
 * Applies results to the timed-reboot fragment, picked by mode. MODE_TIMED loads reboot settings
 * into the fragment's mRouterRebootInfo, time wheels, switch and descriptions. MODE_EFFECTIVE_DAY
 * changes only the effective days. Any other mode finishes the host activity when passed true. All
 * branches write straight into the fragment's views and fields, so those must exist before invoke
 * runs.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import app.util.ProductAndUpdateHelpers

class RouterRebootTimedCallback(private val fragment: RouterRebootTimedFragment, private val mode: Int)
    : Function1<Any?, Unit> {

    companion object {
        const val MODE_TIMED = 0
        const val MODE_EFFECTIVE_DAY = 1
        const val MODE_SET_ACTIVITY_RESULT = 2
    }

    override fun invoke(anyParams: Any?) {
        when (mode) {
            MODE_TIMED -> {
                // A null result falls back to the view model's bean; otherwise a copy is kept, so
                // later edits in the fragment do not touch the passed object.
                val paramsTemp = anyParams as RouterRebootInfo?
                fragment.mRouterRebootInfo = paramsTemp?.copy() ?:
                                                    fragment.viewModel.getRouterRebootViewBean()

                // The same string drives the wheel positions and the item's description text.
                val timeStr = "${fragment.mRouterRebootInfo.hour}:" +
                        "${fragment.mRouterRebootInfo.minute}"
                fragment.viewModel.setTimeWheelViewValue(
                        timeStr, fragment.hourItems, fragment.minuteItems,
                        fragment.mTimedHourView, fragment.mTimedMinuteView)

                // The switch and the visibility of the time container always follow isEnable
                // together.
                if (fragment.mRouterRebootInfo.isEnable) {
                    fragment.mRebootSwitchView.isChecked = true
                    fragment.timedContainerView.visibility = View.VISIBLE
                } else {
                    fragment.mRebootSwitchView.isChecked = false
                    fragment.timedContainerView.visibility = View.GONE
                }
                fragment.mItemRebootTimedView.setDescText(timeStr)

                // Publishing to the view model's effectiveDay lets other observers of it see the
                // loaded days.
                fragment.viewModel.effectiveDay.value = fragment.mRouterRebootInfo.effectiveDay
                fragment.effectiveDescView.text = ProductAndUpdateHelpers.dayListTextOfDayNumbers(fragment.mRouterRebootInfo.effectiveDay)

                fragment.mItemRepeatTimesView.setChecked(fragment.mRouterRebootInfo.isInfinite)
            }
            MODE_EFFECTIVE_DAY -> {
                (anyParams as String?)?.let {
                    fragment.mRouterRebootInfo.effectiveDay = it
                    fragment.effectiveDescView.text = ProductAndUpdateHelpers.dayListTextOfDayNumbers(it)
                }
            }
            else -> {
                // A null value here fails the cast; false does nothing.
                if (anyParams as Boolean) {
                    // If the fragment is no longer attached, activity is null and nothing happens.
                    fragment.activity?.finish()
                }
            }
        }
    }

}
