/*
 * Reports the progress of a SIM code request to SimLockActivity. onStart opens a loading dialog
 * and stores it in the shared holder, onError shows a failure message in that dialog, and
 * onSuccess closes it and then either finishes the activity or updates simLockBean and redraws.
 * Index 0 selects the PIN-check messages and handling; any other index selects the unlock
 * handling, which also switches the bean to PUK.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dialog.RxUtils
import android.text.TextUtils
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SimLockType
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.SimCodeResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

class SimLockCallback(private val dialog: Ref.ObjectRef<LoadingDialog?>,private val activity: SimLockActivity,private val index: Int) : QuickInstallCallback {
    override fun onError(t: Throwable) {
        when(index){
            0->{
                // The safe call skips the message when onStart has not stored a dialog.
                dialog.element?.showFailure(com.bumptech.glide.CommonUtils.getString(
                    activity, R.string.product_router_sim_checking_sim_pin_code_failed
                ))
            }
            else->{
                dialog.element?.showFailure(com.bumptech.glide.CommonUtils.getString(
                    activity, R.string.product_router_sim_unlocking_sim_failed
                ))
            }
        }

    }

    override fun onStart() {
        when(index){
            0->{
                dialog.element = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        activity, R.string.product_router_sim_checking_sim_pin_code
                    )
                )
            }
            else->{
                dialog.element = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(
                    activity, R.string.product_router_sim_unlocking_sim
                ))
            }
        }

    }

    override fun onSuccess(data: QuickInstallData) {
        when(index){
            0->{
                // Throws ClassCastException if the data is not a SimCodeResponse.
                val series = data as SimCodeResponse
                dialog.element?.dismissSafely()
                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // retry count closes the screen.
                if (TextUtils.isEmpty(series.codeTimes)) {
                    activity.finish()
                } else {
                    activity.simLockBean.pinInputted = true
                    activity.simLockBean.codeTimes = series.codeTimes ?: "0"
                   SimLockActivity.refreshView(activity)
                }
            }
            else->{
                val series = data as SimCodeResponse
                dialog.element?.dismissSafely()
                if (TextUtils.isEmpty(series.codeTimes)) {
                    activity.finish()
                } else {
                    activity.simLockBean.type =
                        SimLockType.PUK
                    activity.simLockBean.pukInputted = true
                    activity.simLockBean.codeTimes = series.codeTimes ?: "0"
                    // After a PUK attempt the bean decides whether the limit has been reached; if
                    // it has, the screen closes instead of redrawing.
                    if (activity.simLockBean.isPukMaxCount()) {
                        activity.finish()
                    } else {
                        SimLockActivity.refreshView(activity)
                    }
                }

            }
        }

    }
}
