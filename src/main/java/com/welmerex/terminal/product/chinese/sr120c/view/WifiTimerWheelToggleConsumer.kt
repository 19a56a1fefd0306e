/*
 * Toggles the start wheel (kind 0) or the end wheel (any other kind) on the Wi-Fi timer ruler
 * screen, keeping at most one wheel open. Opening a wheel hides the other one, resets that row's
 * text colour, highlights its own row and animates it in over 200 ms. Tapping the open wheel again
 * just hides it and clears its highlight.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.animation.ValueAnimator
import android.view.View
import app.dispatch2.AnimatorValueListener
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerWheelToggleConsumer(
    private val activity: WifiTimerRulerActivity,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(event: Unit) {
        when (kind) {
            0 -> {
                // The end wheel is closed first in every case, so both wheels are never shown
                // together.
                activity.endTimeWheelGroup.visibility = View.GONE
                activity.endTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (activity.startTimeWheelGroup.visibility != View.VISIBLE) {
                    activity.startTimeWheelGroup.visibility = View.VISIBLE
                    activity.startTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    // The animator counts from 0 up to the len_202 dimension in pixels, and each
                    // value goes to an AnimatorValueListener bound to the start wheel group.
                    val animator = ValueAnimator.ofInt(0, CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    animator.duration = 200L
                    animator.addUpdateListener(AnimatorValueListener(activity.startTimeWheelGroup, 3))
                    animator.start()
                } else {
                    // Example: with the start wheel open, a second tap hides it, and both wheels
                    // end up closed.
                    activity.startTimeWheelGroup.visibility = View.GONE
                    activity.startTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }

            else -> {
                // Mirrors the start branch with the roles of the two wheels swapped.
                activity.startTimeWheelGroup.visibility = View.GONE
                activity.startTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                if (activity.endTimeWheelGroup.visibility != View.VISIBLE) {
                    activity.endTimeWheelGroup.visibility = View.VISIBLE
                    activity.endTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    val animator = ValueAnimator.ofInt(0, CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    animator.duration = 200L
                    animator.addUpdateListener(AnimatorValueListener(activity.endTimeWheelGroup, 3))
                    animator.start()
                } else {
                    activity.endTimeWheelGroup.visibility = View.GONE
                    activity.endTimeItemView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
        }
    }
}
