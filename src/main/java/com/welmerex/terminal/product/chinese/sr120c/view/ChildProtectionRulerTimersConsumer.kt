package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class ChildProtectionRulerTimersConsumer(
    private val activity: ChildProtectionRulerActivity
) : P1.g_2<QuickInstallResponse> {

    override fun accept(it: QuickInstallResponse) {
        activity.loadingDialog?.dismissSafely()
        val timerResponse = it.data!! as GreenNetDeviceTimerResponse
        val timers = timerResponse.greenNetDeviceTimers ?: arrayListOf()
        // Timers are appended to any existing entries. The default timer and pickers are set up
        // only after the list is filled.
        activity.greenNetDeviceTimers.addAll(timers)
        activity.initDefaultTimer()
        activity.setupPickers()
    }
}
