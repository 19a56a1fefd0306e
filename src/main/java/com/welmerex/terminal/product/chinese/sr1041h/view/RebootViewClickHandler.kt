package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import io.reactivex.rxjava3.functions.Consumer

/**
 * Clicks on RouterRebootTimedFragment. kind picks the control: 0 toggles repeat, 1 (the page
 * itself) only closes the wheel, 2 toggles scheduled reboot, 3 opens or closes the time wheel,
 * any other value opens the effective-day page.
 */
class RebootViewClickHandler(
    private val fragment: RouterRebootTimedFragment,
    private val kind: Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                fragment.hideWheel()
                val itemRepeatTimesView = fragment.mItemRepeatTimesView
                itemRepeatTimesView.setChecked(!itemRepeatTimesView.switchView.isChecked())
                fragment.mRouterRebootInfo.isInfinite = fragment.mItemRepeatTimesView.switchView.isChecked()
            }
            1 -> fragment.hideWheel()
            2 -> {
                fragment.hideWheel()
                fragment.mRebootSwitchView.setChecked(!fragment.mRebootSwitchView.isChecked())
                // The time settings show only while scheduled reboot is on.
                if (fragment.mRebootSwitchView.isChecked()) {
                    fragment.timedContainer.visibility = View.VISIBLE
                    fragment.mRouterRebootInfo.isEnable = true
                } else {
                    fragment.timedContainer.visibility = View.GONE
                    fragment.mRouterRebootInfo.isEnable = false
                }
            }
            3 -> if (fragment.mTimedWheelView.visibility != View.VISIBLE) {
                fragment.mTimedWheelView.visibility = View.VISIBLE
                fragment.mItemRebootTimedView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FF4700))
                fragment.viewModel.startTimeWheelViewAnim(
                    fragment.mTimedWheelView,
                    com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                )
            } else {
                fragment.hideWheel()
            }
            else -> {
                fragment.hideWheel()
                // The effective day is set before the page switch, so the new page finds it.
                fragment.viewModel.effectiveDay.value = fragment.mRouterRebootInfo.effectiveDay
                fragment.viewModel.switchPage.value = RouterRebootViewPageType.EffectiveDay
            }
        }
    }
}
