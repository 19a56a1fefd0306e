/*
 * Handles taps on the timed reboot page and keeps the views and fragment.mRouterRebootInfo in
 * step. Kinds 0 and 2 flip a switch and copy its new state into the info object, and kind 2 also
 * shows or hides the timed settings. Kind 3 opens or closes the time wheel, and kind 1 only closes
 * it. Any other kind sends the effective days to the view model and opens that page. Every branch
 * except 3 first calls hideWheelView, so an open wheel closes when another row is tapped.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.bumptech.glide.CommonUtils
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType
import io.reactivex.rxjava3.functions.Consumer

class RouterRebootTimedConsumer(
    val fragment: RouterRebootTimedFragment,
    val kind: Int
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                fragment.hideWheelView()
                // The switch is set to the opposite of its state and then read back. For example,
                // unchecked becomes checked, so isInfinite becomes true.
                fragment.mItemRepeatTimesView.setChecked(!fragment.mItemRepeatTimesView.switchView.isChecked())
                fragment.mRouterRebootInfo.isInfinite = fragment.mItemRepeatTimesView.switchView.isChecked()
            }
            1 -> {
                fragment.hideWheelView()
            }
            2 -> {
                fragment.hideWheelView()
                // Here the checked state is read from mRebootSwitchView itself, not from a
                // switchView child.
                fragment.mRebootSwitchView.setChecked(!fragment.mRebootSwitchView.isChecked())
                if (fragment.mRebootSwitchView.isChecked()) {
                    fragment.mRouterTimedContainer.visibility = View.VISIBLE
                    fragment.mRouterRebootInfo.isEnable = true
                } else {
                    // GONE also frees the container's space, and isEnable is kept equal to the
                    // switch.
                    fragment.mRouterTimedContainer.visibility = View.GONE
                    fragment.mRouterRebootInfo.isEnable = false
                }
            }
            3 -> {
                // Toggles the time wheel; the description is highlighted while it is open
                if (fragment.mTimedWheelView.visibility == View.VISIBLE) {
                    fragment.mTimedWheelView.visibility = View.GONE
                    fragment.mItemRebootTimedView.setDescTextColor(
                        fragment.resources.getColor(
                            R.color.app_txt_color_FF_FFFFFF
                        )
                    )
                } else {
                    fragment.mTimedWheelView.visibility = View.VISIBLE
                    fragment.mItemRebootTimedView.setDescTextColor(
                        fragment.resources.getColor(
                            R.color.app_txt_color_FF_FF4700
                        )
                    )
                    // The opening animation runs only on this path and uses the len_202 dimension
                    // in pixels.
                    fragment.viewModel.startTimeWheelViewAnim(
                        fragment.mTimedWheelView, CommonUtils.dimensionPixelSize(R.dimen.len_202)
                    )
                }
            }
            else -> {
                fragment.hideWheelView()
                // effectiveDay is assigned before switchPage, so it already holds the current days
                // when the page switch is published.
                fragment.viewModel.effectiveDay.value = fragment.mRouterRebootInfo.effectiveDay
                fragment.viewModel.switchPage.value = RouterRebootViewPageType.EffectiveDay
            }
        }
    }
}
