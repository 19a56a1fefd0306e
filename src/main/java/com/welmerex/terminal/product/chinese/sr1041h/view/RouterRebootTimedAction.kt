package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import app.util.ProductAndUpdateHelpers

/**
 * RouterRebootTimedFragment's results: mode 0 shows the loaded reboot info, 1 the chosen
 * effective days, any other mode is the save result (the screen closes only on true).
 */
class RouterRebootTimedAction(private val fragment: RouterRebootTimedFragment, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(anyParams: Any?) {
        when (mode) {
            0 -> {
                // A null result falls back to the default bean; a loaded one is copied, so edits
                // stay local until saved.
                val info = anyParams as RouterRebootInfo?
                fragment.mRouterRebootInfo = info?.copy() ?: fragment.viewModel.getRouterRebootViewBean()
                val timeStr = "${fragment.mRouterRebootInfo.hour}:${fragment.mRouterRebootInfo.minute}"
                fragment.viewModel.setTimeWheelViewValue(
                    timeStr, fragment.hours, fragment.minutes,
                    fragment.mTimedHourView, fragment.mTimedMinuteView
                )
                if (fragment.mRouterRebootInfo.isEnable) {
                    fragment.mRebootSwitchView.isChecked = true
                    fragment.timedContainer.visibility = View.VISIBLE
                } else {
                    fragment.mRebootSwitchView.isChecked = false
                    fragment.timedContainer.visibility = View.GONE
                }
                fragment.mItemRebootTimedView.setDescText(timeStr)
                fragment.viewModel.effectiveDay.value = fragment.mRouterRebootInfo.effectiveDay
                fragment.effectiveDesc.text = ProductAndUpdateHelpers.dayListTextOfDayNumbers(fragment.mRouterRebootInfo.effectiveDay)
                fragment.mItemRepeatTimesView.setChecked(fragment.mRouterRebootInfo.isInfinite)
            }
            1 -> {
                (anyParams as String?)?.let {
                    fragment.mRouterRebootInfo.effectiveDay = it
                    fragment.effectiveDesc.text = ProductAndUpdateHelpers.dayListTextOfDayNumbers(it)
                }
            }
            else -> {
                if (anyParams as Boolean) {
                    fragment.activity?.finish()
                }
            }
        }
    }
}
