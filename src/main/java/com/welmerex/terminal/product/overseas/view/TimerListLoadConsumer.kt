/*
 * Handles a loaded timer list: it closes the loading dialog, appends the response's timers to the
 * screen's timers, then refreshes the list and the descriptions.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

class TimerListLoadConsumer(val activity: ChildProtectionRulerActivity) : Consumer<Any> {

    override fun accept(t: Any) {
        // The payload must be a QuickInstallResponse whose data is a GreenNetDeviceTimerResponse;
        // null data or a wrong type throws. A null timer list appends nothing.
        val r = t as QuickInstallResponse<*>
        activity.loadingDialog?.dismissSafely()
        val response = r.data!! as GreenNetDeviceTimerResponse
        val list = response.greenNetDeviceTimers ?: ArrayList()
        activity.timers.addAll(list)
        activity.refreshList()
        activity.refreshDescriptions()
    }
}
