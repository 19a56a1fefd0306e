/*
 * Handles a failed timer delete by showing a failure message on the activity's loading dialog and
 * putting back the timer list it was built with.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeleteErrorHandler(
    val activity: ChildProtectionDetailActivity,
    val timers: ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>
) : Consumer<Any> {

    override fun accept(t: Any) {
        activity.loadingDialog
            ?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
        // The list holds the rules as they were before the delete, so the screen shows them again.
        activity.viewModel.timers.value = timers
    }
}
