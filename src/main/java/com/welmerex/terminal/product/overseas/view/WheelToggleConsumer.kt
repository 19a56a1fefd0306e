/*
 * Toggles the start wheel (kind 0) or the end wheel (any other kind) on the Wi-Fi timer ruler
 * screen. Each call first hides the other wheel and resets that row's text to
 * app_txt_color_FF_FFFFFF, so at most one wheel is open after any call. If the chosen wheel was
 * hidden, it is shown and its row text gets app_txt_color_FF_FF4700. A 200 ms animator then runs
 * from 0 up to the len_202 pixel size through AnimatorValueListener. If the wheel was already
 * visible, it is hidden instead.
 */
package com.welmerex.terminal.product.overseas.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.overseas.R
import app.dispatch2.AnimatorValueListener
import io.reactivex.rxjava3.functions.Consumer

class WheelToggleConsumer(val activity: WifiTimerRulerActivity, val kind: Int) : Consumer<Any> {

    override fun accept(unit: Any) {
        when (kind) {
            0 -> {
                activity.mEndWheelVg.visibility = View.GONE
                activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                // The visibility check lets a second tap on the same row close it. With start
                // open, tapping start hides it. Tapping end while start is open hides start and
                // opens end.
                if (activity.mStartWheelVg.visibility != View.VISIBLE) {
                    activity.mStartWheelVg.visibility = View.VISIBLE
                    activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    val upAnimator = ValueAnimator.ofInt(0, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    upAnimator.duration = 200
                    upAnimator.addUpdateListener(
                        AnimatorValueListener(
                            activity.mStartWheelVg as ViewGroup,
                            5
                        )
                    )
                    upAnimator.start()
                } else {
                    activity.mStartWheelVg.visibility = View.GONE
                    activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
            else -> {
                activity.mStartWheelVg.visibility = View.GONE
                activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                // Same toggle as the start branch, mirrored for the end wheel.
                if (activity.mEndWheelVg.visibility != View.VISIBLE) {
                    activity.mEndWheelVg.visibility = View.VISIBLE
                    activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    val upAnimator = ValueAnimator.ofInt(0, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    upAnimator.duration = 200
                    upAnimator.addUpdateListener(
                        AnimatorValueListener(
                            activity.mEndWheelVg as ViewGroup,
                            5
                        )
                    )
                    upAnimator.start()
                } else {
                    activity.mEndWheelVg.visibility = View.GONE
                    activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
        }
    }
}
