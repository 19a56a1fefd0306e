package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class ChildProtectionTimersLoadConsumer(
    private val activity: ChildProtectionDetailActivity
) : P1.g_2<QuickInstallResponse> {

    override fun accept(it: QuickInstallResponse) {
        activity.loadingDialog?.dismissSafely()
        // Null data, or data of another type, throws here. A missing timer list is shown as empty.
        val timerResponse = it.data!! as GreenNetDeviceTimerResponse
        activity.showTimers(timerResponse.greenNetDeviceTimers ?: ArrayList())
    }
}
