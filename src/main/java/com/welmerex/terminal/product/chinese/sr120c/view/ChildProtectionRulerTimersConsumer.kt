/*
 * Fills the ruler screen once its timer query succeeds: the dialog closes, the returned timers are
 * appended, and then the default timer and pickers are set up.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionRulerTimersConsumer(
    private val activity: ChildProtectionRulerActivity
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(it: QuickInstallResponse<*>) {
        activity.loadingDialog?.dismissSafely()
        val timerResponse = it.data!! as GreenNetDeviceTimerResponse
        val timers = timerResponse.greenNetDeviceTimers ?: arrayListOf()
        // addAll appends, so timers already in the list stay, and a null list from the response
        // adds nothing.
        activity.greenNetDeviceTimers.addAll(timers)
        activity.initDefaultTimer()
        activity.setupPickers()
    }
}
