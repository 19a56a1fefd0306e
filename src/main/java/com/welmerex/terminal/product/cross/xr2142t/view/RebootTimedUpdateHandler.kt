/*
 * Handles callback values for a RouterRebootTimedFragment, with the branch fixed by kind at
 * construction. Kind 0 replaces the fragment's mRouterRebootInfo and pushes it into the switch,
 * time wheels and item views. Kind 1 edits only that object's effective days. Any other kind reads
 * the value as a Boolean result.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterRebootInfo

// kind 0: router reboot info loaded, 1: effective day chosen, other: finish on result
class RebootTimedUpdateHandler(private val fragment: RouterRebootTimedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value falls back to the view model's bean, so the views always get data.
                fragment.mRouterRebootInfo = (value as RouterRebootInfo?)?.copy()
                    ?: fragment.viewModel.getRouterRebootViewBean()
                // Joins hour and minute as they are, e.g. 7 and 30 give "7:30".
                val sb = "${fragment.mRouterRebootInfo.hour}:${fragment.mRouterRebootInfo.minute}"
                with(fragment) {
                    viewModel.setTimeWheelViewValue(sb, hours, minutes, mTimedHourView, mTimedMinuteView)
                    // The time container is visible only while the reboot is enabled.
                    if (mRouterRebootInfo.isEnable) {
                        mRebootSwitchView.isChecked = true
                        mRouterTimedContainer.visibility = View.VISIBLE
                    } else {
                        mRebootSwitchView.isChecked = false
                        mRouterTimedContainer.visibility = View.GONE
                    }
                    mItemRebootTimedView.setDescText(sb)
                    viewModel.effectiveDay.value = mRouterRebootInfo.effectiveDay
                    mItemEffectiveDescView.text =
                        app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(mRouterRebootInfo.effectiveDay)
                    mItemRepeatTimesView.setChecked(mRouterRebootInfo.isInfinite)
                }
            }
            1 -> {
                (value as String?)?.let {
                    // Edits the shared info in place, so a later read of mRouterRebootInfo sees
                    // the chosen days.
                    fragment.mRouterRebootInfo.effectiveDay = it
                    fragment.mItemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(it)
                }
            }
            else -> {
                // Finishes the activity only on true; false leaves the screen open.
                if (value as Boolean) fragment.activity?.finish()
            }
        }
    }

}
