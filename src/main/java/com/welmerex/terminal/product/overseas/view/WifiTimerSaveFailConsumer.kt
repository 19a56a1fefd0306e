/*
 * Handles a failed Wi-Fi timer save. Unless openType is 257, the original item's enable, start,
 * end and effective-day fields are set back from the timed value given at construction. The dialog
 * then shows the save-failure text.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveFailConsumer(
    val activity: WifiTimerRulerActivity,
    val dialog: LoadingDialog,
    val timed: WifiTimerResponse.WifiTimed?,
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        if (activity.openType != 257) {
            activity.originalItem?.apply {
                // A null timed sets all four fields to null.
                this.enable = timed?.enable
                this.startTime = timed?.startTime
                this.endTime = timed?.endTime
                this.effectiveDay = timed?.effectiveDay
            }
        }
        dialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
    }
}
