/*
 * Shows the timers from a successful query on the detail screen after closing its loading dialog.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionTimersLoadConsumer(
    private val activity: ChildProtectionDetailActivity
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(it: QuickInstallResponse<*>) {
        activity.loadingDialog?.dismissSafely()
        // The !! and the cast throw if data is null or is not a GreenNetDeviceTimerResponse.
        val timerResponse = it.data!! as GreenNetDeviceTimerResponse
        activity.showTimers(timerResponse.greenNetDeviceTimers ?: ArrayList())
    }
}
