/*
 * Handles taps on the timed router reboot fragment by action id. Depending on the id, it flips a
 * switch and mirrors it into mRouterRebootInfo, toggles the time wheel, or moves to the
 * effective-day page. Every id except 3 first calls hideTimedWheel, so using another row closes
 * the wheel.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType
import io.reactivex.rxjava3.functions.Consumer

class RouterRebootTimedAction(
    private val activity: RouterRebootTimedFragment,
    private val localId: Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (localId) {
            0 -> {
                activity.hideTimedWheel()
                val itemRepeatTimesView = activity.mItemRepeatTimesView
                // The code flips the repeat switch and then reads it back, so isInfinite matches
                // what is shown.
                itemRepeatTimesView.setChecked(!itemRepeatTimesView.switchView.isChecked())
                activity.mRouterRebootInfo.isInfinite = activity.mItemRepeatTimesView.switchView.isChecked()
            }
            1 -> activity.hideTimedWheel()
            2 -> {
                activity.hideTimedWheel()
                activity.mRebootSwitchView.setChecked(!activity.mRebootSwitchView.isChecked())
                // Turning the switch on shows the timed settings container and sets isEnable, and
                // turning it off hides the container and clears isEnable.
                if (activity.mRebootSwitchView.isChecked()) {
                    activity.timedContainerView.visibility = View.VISIBLE
                    activity.mRouterRebootInfo.isEnable = true
                } else {
                    activity.timedContainerView.visibility = View.GONE
                    activity.mRouterRebootInfo.isEnable = false
                }
            }
            // Id 3 toggles the wheel. Opening it highlights the time row text and animates the
            // wheel with the len_202 dimension, while closing it restores the text colour with no
            // animation.
            3 -> if (activity.mTimedWheelView.visibility != View.VISIBLE) {
                activity.mTimedWheelView.visibility = View.VISIBLE
                activity.mItemRebootTimedView.setDescTextColor(activity.resources.getColor(
                    R.color.app_txt_color_FF_FF4700))

                activity.viewModel.startTimeWheelViewAnim(activity.mTimedWheelView,
                    com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202))
            } else {
                activity.mTimedWheelView.visibility = View.GONE
                activity.mItemRebootTimedView.setDescTextColor(activity.resources.getColor(
                    R.color.app_txt_color_FF_FFFFFF))
            }
            else -> {
                activity.hideTimedWheel()
                // The current effective day is published before the page switch, so the
                // effective-day page can read it.
                activity.viewModel.effectiveDay.value = activity.mRouterRebootInfo.effectiveDay
                activity.viewModel.switchPage.value = RouterRebootViewPageType.EffectiveDay
            }
        }
    }
}
