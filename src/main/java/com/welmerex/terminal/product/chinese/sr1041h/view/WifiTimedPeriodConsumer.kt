/*
 * Reacts to events in WifiTimedPeriodFragment, choosing the branch by the index given at
 * construction. Some branches refresh the view and navigate or toggle the repeat switch. The rest
 * open or close the start or end time wheel, always hiding the other wheel first so that at most
 * one wheel is showing.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedPeriodConsumer constructor(
    private val fragment: WifiTimedPeriodFragment,
    private val index: Int
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (index) {
            0 -> {
                fragment.refreshView()
                fragment.viewModel.switchPage.value = WifiTimedViewPageType.EffectiveDay
            }

            1 -> {
                fragment.refreshView()
                // The switch is flipped first and then read back, so setInfinite receives the new
                // state; a switch that was off ends on and gives setInfinite(true).
                fragment.mItemRepeatTimesView.setChecked(!fragment.mItemRepeatTimesView.switchButton.isChecked())
                fragment.mWifiTimedViewBean.setInfinite(fragment.mItemRepeatTimesView.switchButton.isChecked())
            }

            2 -> {
                fragment.refreshView()
            }

            3 -> {
                // Closing the end wheel first keeps only one wheel open. The start wheel then
                // toggles: opening it highlights its label and animates it to the len_202 size,
                // and closing it restores the white label.
                fragment.mEndWheelView.visibility = View.GONE
                fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (fragment.mStartWheelView.visibility != View.VISIBLE) {
                    fragment.mStartWheelView.visibility = View.VISIBLE
                    fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    fragment.viewModel.startTimeWheelViewAnim(
                        fragment.mStartWheelView, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                    )
                } else {
                    fragment.mStartWheelView.visibility = View.GONE
                    fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }

            else -> {
                // Any index other than 0 to 3 ends here and mirrors case 3 for the end wheel: the
                // start wheel closes and the end wheel toggles.
                fragment.mStartWheelView.visibility = View.GONE
                fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (fragment.mEndWheelView.visibility != View.VISIBLE) {
                    fragment.mEndWheelView.visibility = View.VISIBLE
                    fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    fragment.viewModel.startTimeWheelViewAnim(
                        fragment.mEndWheelView, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                    )
                } else {
                    fragment.mEndWheelView.visibility = View.GONE
                    fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
        }
    }
}
