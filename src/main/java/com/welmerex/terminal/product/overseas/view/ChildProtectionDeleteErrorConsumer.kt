/*
 * Error handler for a timer-delete request: shows the delete-failure text on the activity's
 * loading dialog, if one exists, then redraws the screen from the timer list it was given, which
 * the click listener collects before deleting.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeleteErrorConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val timers: ArrayList<GreenNetDeviceTimer>,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        activity.loadingDialog?.showFailure(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_fail)
        )
        activity.showTimers(timers)
    }
}
