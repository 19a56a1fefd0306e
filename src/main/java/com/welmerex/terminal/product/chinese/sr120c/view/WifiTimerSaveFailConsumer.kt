/*
 * Handles a failed Wi-Fi timer save by copying timed's fields back into the activity's original
 * timer and showing the save-failure message.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveFailConsumer(
    private val activity: WifiTimerRulerActivity,
    private val loadingDialog: LoadingDialog,
    private val timed: WifiTimerResponse.WifiTimed?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // originalTimed is overwritten only for types other than 257, and a null timed sets all
        // four fields to null.
        if (activity.type != 257) {
            activity.originalTimed?.let { originalTimed ->
                originalTimed.enable = timed?.enable
                originalTimed.startTime = timed?.startTime
                originalTimed.endTime = timed?.endTime
                originalTimed.effectiveDay = timed?.effectiveDay
            }
        }
        loadingDialog.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
    }
}
