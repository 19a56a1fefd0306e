/*
 * Dismisses the loading dialog and shows the timers from a loaded response, using an empty list
 * when the response has none.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * 加载定时规则成功后的处理
 */
class ChildProtectionTimerLoadConsumer(val activity: ChildProtectionDetailActivity) : Consumer<QuickInstallResponse<*>> {
    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.dismissSafely()
        // The cast throws ClassCastException if data is not a GreenNetDeviceTimerResponse.
        val greenNetDeviceTimerResponse = response.data as GreenNetDeviceTimerResponse
        activity.showTimers(greenNetDeviceTimerResponse.greenNetDeviceTimers?: arrayListOf())
    }
}
