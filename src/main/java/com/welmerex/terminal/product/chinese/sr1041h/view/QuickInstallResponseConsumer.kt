/*
 * Handles a quick-install response for ChildProtectionRulerActivity by closing the loading dialog
 * and appending the response's device timers to the activity's timerList. In mode 257 it also adds
 * one more timer, makes it the current timer and then refreshes the UI.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class QuickInstallResponseConsumer constructor(
    private val activity: ChildProtectionRulerActivity,
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.dismissSafely()
        // The cast throws if data is null or is not a GreenNetDeviceTimerResponse; a null timer
        // list adds nothing.
        val data = response.data!! as GreenNetDeviceTimerResponse
        val timers = data.greenNetDeviceTimers ?: ArrayList()
        activity.timerList.addAll(timers)
        if (activity.mode == 257) {
            // Prefers the view model's current timer and falls back to getTempDeviceTimer.
            val timer = activity.viewModel.timer.value ?: activity.viewModel.getTempDeviceTimer()
            activity.timer = timer
            activity.timerList.add(timer)
        }
        activity.refreshUi()
    }
}
