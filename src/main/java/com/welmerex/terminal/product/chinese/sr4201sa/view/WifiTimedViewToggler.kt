/*
 * Handles taps on the WiFi timer screen, with `caseIndex` choosing the action. The actions are:
 * open the effective-day page, toggle the repeat switch, close the wheels, or toggle the start or
 * end time wheel. The two time wheels are kept exclusive, since opening or closing one always
 * hides the other first. Each wheel's item text switches between two colour resources as it opens
 * or closes.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedViewToggler(
    val fragment: WifiTimedPeriodFragment,
    val caseIndex: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (caseIndex) {
            0 -> {
                fragment.apply {
                    hideWheels()
                    // Wheels are hidden before the page switch, so none stays open when the
                    // fragment returns to this view.
                    viewModel.switchPage.value = WifiTimedViewPageType.EffectiveDay
                }
            }
            1 -> {
                fragment.apply {
                    hideWheels()
                    // The switch is flipped and then read back, so `setInfinite` always receives
                    // the switch's new state.
                    val isChecked = mItemRepeatTimesView.switchView.isChecked()
                    mItemRepeatTimesView.setChecked(isChecked.not())
                    mWifiTimedViewBean.setInfinite(mItemRepeatTimesView.switchView.isChecked())
                }
            }
            2 -> {
                fragment.apply {
                    // Any index other than the listed ones takes the end-wheel branch, so this
                    // no-op close case needs its own branch.
                    hideWheels()
                }
            }
            3 -> {
                fragment.apply {
                    // The end wheel is closed first, so at most one wheel is visible after this
                    // branch.
                    mEndWheelView.visibility = View.GONE
                    mItemEndView.setDescTextColor(
                        resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                    )
                    // A tap on the start item opens the wheel when it is hidden and closes it when
                    // it is visible.
                    if (mStartWheelView.visibility != View.VISIBLE) {
                        mStartWheelView.visibility = View.VISIBLE
                        mItemStartView.setDescTextColor(
                            resources.getColor(R.color.app_txt_color_FF_FF4700)
                        )
                        // Only opening is animated, using the `len_202` dimension in pixels;
                        // closing hides the wheel at once.
                        viewModel.startTimeWheelViewAnim(
                            mStartWheelView, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                        )
                    } else {
                        mStartWheelView.visibility = View.GONE
                        mItemStartView.setDescTextColor(
                            resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                        )
                    }
                }
            }
            else -> {
                fragment.apply {
                    // This mirrors case 3 with the roles swapped: the start wheel closes and the
                    // end wheel toggles.
                    mStartWheelView.visibility = View.GONE
                    mItemStartView.setDescTextColor(
                        resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                    )
                    if (mEndWheelView.visibility != View.VISIBLE) {
                        mEndWheelView.visibility = View.VISIBLE
                        mItemEndView.setDescTextColor(
                            resources.getColor(R.color.app_txt_color_FF_FF4700)
                        )
                        viewModel.startTimeWheelViewAnim(
                            mEndWheelView, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                        )
                    } else {
                        mEndWheelView.visibility = View.GONE
                        mItemEndView.setDescTextColor(
                            resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                        )
                    }
                }
            }
        }
    }
}
