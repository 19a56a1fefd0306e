/*
 * Serves the child-protection ruler screen in two roles, with the role fixed by the constructor's
 * kind. As an RxJava Consumer it either reports a query or save failure in the activity's loading
 * dialog or opens and closes one of two time-picker wheel groups. As a Function it turns any
 * upstream item into the request that saves the activity's timer list for the current device. Each
 * wheel toggle first hides the other group and resets that row's text colour to white, so after a
 * toggle only one group can be open.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.animation.ValueAnimator
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import app.dispatch2.AnimatorValueListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// kind 0/1/3: query or save failure handlers; 4: toggles the start wheel; others: toggle the end wheel
class ChildProtectionRulerCallback(private val activity:ChildProtectionRulerActivity,
                                   private val kind:Int
    ):Consumer<Any>,Function<Any,Observable<*>>{
    /**
     * The incoming item is ignored; only kind picks the branch.
     */
    override fun accept(t: Any) {
        when(kind){
            0->{
                activity.loadingDialog?.showFailure(
                    CommonUtils.getString(activity,R.string.product_router_loading_query_fail)
                )
                // Only a query failure goes on to delayBy(500); the save-failure branches stop
                // after the message.
                activity.delayBy(
                    500L
                )
            }
            1->{
                activity.loadingDialog?.showFailure(
                    CommonUtils.getString(activity,R.string.product_router_loading_save_fail)
                )
            }
            // Kind 3 behaves exactly like kind 1.
            3->{
                activity.loadingDialog?.showFailure(
                    CommonUtils.getString(activity,R.string.product_router_loading_save_fail)
                )
            }
            4->{
                activity.endWheelGroup.setVisibility(View.GONE)
                activity.endTimeItemView.setDescTextColor(
                    activity.resources.getColor(
                        R.color.app_txt_color_FF_FFFFFF
                    )
                )
                // Any state other than VISIBLE, including INVISIBLE, counts as closed, so this
                // click opens the group.
                if (activity.startWheelGroup.visibility != View.VISIBLE) {
                    activity.startWheelGroup.setVisibility(View.VISIBLE)
                    // The FF4700 colour marks the row whose wheel is open; closed rows go back to
                    // white.
                    activity.startTimeItemView.setDescTextColor(
                        activity.resources.getColor(
                            R.color.app_txt_color_FF_FF4700
                        )
                    )
                    // The open is animated from 0 up to the len_202 pixel size over 200 ms, and
                    // each frame goes to AnimatorValueListener.
                    val animator = ValueAnimator.ofInt(0, CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    animator.duration = 200L
                    animator.addUpdateListener(AnimatorValueListener(activity.startWheelGroup, 1))
                    animator.start()
                } else {
                    // Closing is immediate, with no animation.
                    activity.startWheelGroup.setVisibility(View.GONE)
                    activity.startTimeItemView.setDescTextColor(
                        activity.resources.getColor(
                            R.color.app_txt_color_FF_FFFFFF
                        )
                    )
                }
            }
            else->{
                // This branch runs for every kind not listed above, including 2, and mirrors kind
                // 4 with the two groups swapped.
                activity.startWheelGroup.setVisibility(View.GONE)
                activity.startTimeItemView.setDescTextColor(
                    activity.resources.getColor(
                        R.color.app_txt_color_FF_FFFFFF
                    )
                )
                if (activity.endWheelGroup.visibility != View.VISIBLE) {
                    activity.endWheelGroup.setVisibility(View.VISIBLE)
                    activity.endTimeItemView.setDescTextColor(
                        activity.resources.getColor(
                            R.color.app_txt_color_FF_FF4700
                        )
                    )
                    val animator = ValueAnimator.ofInt(0, CommonUtils.dimensionPixelSize(R.dimen.len_202))
                    animator.duration = 200L
                    animator.addUpdateListener(AnimatorValueListener(activity.endWheelGroup, 1))
                    animator.start()
                } else {
                    activity.endWheelGroup.setVisibility(View.GONE)
                    activity.endTimeItemView.setDescTextColor(
                        activity.resources.getColor(
                            R.color.app_txt_color_FF_FFFFFF
                        )
                    )
                }
            }

        }
    }

    /**
     * The input is ignored. The result is the view model's save observable, so this fits
     * flatMap-style operators.
     */
    override fun apply(t: Any): Observable<*> {
        val deviceTimer = GreenNetDeviceTimerResponse().also {
            // The timers are copied into a new response when apply runs, so later edits to the
            // activity's list are not sent. The !! throws if the new response has no list.
            it.greenNetDeviceTimers!!.addAll(activity.greenNetDeviceTimers)
        }
        return activity.viewModel.setDeviceTimerObservable(
            activity.deviceMac,
            deviceTimer
        )
    }
}
