/*
 * On a timer query response, dismisses the loading dialog and publishes the timers to
 * viewModel.timers. A null data field throws at !!, while a null timer list is published as an
 * empty list.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class GreenNetTimersConsumer(
    private val activity: ChildProtectionDetailActivity
) : Consumer<Any> {
    override fun accept(t: Any) {
        val r = t as QuickInstallResponse<*>
        activity.loadingDialog?.dismissSafely()

        val list = (r.data!! as GreenNetDeviceTimerResponse).greenNetDeviceTimers ?: arrayListOf()

        activity.viewModel.timers.value = list
    }
}
