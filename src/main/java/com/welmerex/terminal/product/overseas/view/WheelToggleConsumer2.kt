/*
 * Groups several ruler-screen callbacks, chosen by type: accept shows query or save failures or
 * toggles the start and end time wheels, and apply builds the call that saves the device timers.
 * At most one wheel group stays open. Opening one hides the other and resets that row's label to
 * white, and the opened group's animation runs from 0 to len_202 over 200 ms through
 * AnimatorValueListener.
 */
package com.welmerex.terminal.product.overseas.view

import android.animation.ValueAnimator
import android.view.View
import app.dispatch2.AnimatorValueListener
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class WheelToggleConsumer2(val type: Int, val activity: ChildProtectionRulerActivity) : Consumer<Any>, Function<Any, Any> {

    override fun accept(t1: Any) {
        // Type 2 has no branch of its own and falls to else, the end-wheel toggle, as does any
        // other unlisted type.
        when (type) {
            0 -> {
                // Only the query failure calls delayBy(500); the two save-failure branches just
                // show their message.
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_query_fail))
                activity.delayBy(500)
            }
            1 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
            3 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
            4 -> {
                activity.wheelEndTimeGroup.visibility = View.GONE
                activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                // A second tap on the start row closes the group instead of reopening it and sets
                // its label back to white.
                if (activity.wheelStartTimeGroup.visibility != View.VISIBLE) {
                    activity.wheelStartTimeGroup.visibility = View.VISIBLE
                    activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    ValueAnimator.ofInt(0, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)).apply {
                        duration = 200L
                        addUpdateListener(AnimatorValueListener(activity.wheelStartTimeGroup, 4))
                        start()
                    }
                } else {
                    activity.wheelStartTimeGroup.visibility = View.GONE
                    activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
            else -> {
                activity.wheelStartTimeGroup.visibility = View.GONE
                activity.mItemStartView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                // Mirrors the start branch for the end wheel: orange label while open, white once
                // closed.
                if (activity.wheelEndTimeGroup.visibility != View.VISIBLE) {
                    activity.wheelEndTimeGroup.visibility = View.VISIBLE
                    activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                    ValueAnimator.ofInt(0, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)).apply {
                        duration = 200L
                        addUpdateListener(AnimatorValueListener(activity.wheelEndTimeGroup, 4))
                        start()
                    }
                } else {
                    activity.wheelEndTimeGroup.visibility = View.GONE
                    activity.mItemEndView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                }
            }
        }
    }

    override fun apply(t1: Any): Any {
        val res = GreenNetDeviceTimerResponse()
        // Throws if a new GreenNetDeviceTimerResponse has no timer list; otherwise it copies every
        // current device timer and sends them under deviceMacValue.
        res.greenNetDeviceTimers!!.addAll(activity.deviceTimers)
        return activity.mViewModel.setDeviceTimerObservable(activity.deviceMacValue, res)
    }
}
