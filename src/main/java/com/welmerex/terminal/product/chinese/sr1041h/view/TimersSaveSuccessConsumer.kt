/*
 * On a successful timer save, shows the success text and then publishes the timer list captured at
 * construction to the view model's timers value.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import io.reactivex.rxjava3.functions.Consumer

internal class TimersSaveSuccessConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val timers: ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(params: QuickInstallResponse<*>) {
        activity.loadingDialog?.showSuccess(
            com.bumptech.glide.CommonUtils.getString(
                activity,
                R.string.product_router_loading_save_success
            )
        )
        // This runs only in the success consumer, so a failed save leaves the published timers
        // unchanged.
        activity.viewModel.timers.value = timers
    }
}
