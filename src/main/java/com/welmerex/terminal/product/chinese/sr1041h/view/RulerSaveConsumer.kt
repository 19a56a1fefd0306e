/*
 * Handles a successful rule save for ChildProtectionRulerActivity. It changes the loading dialog's
 * tip to the save-success text, pushes the activity's current device, device list and timer state
 * into the view model, and then calls delayBy(500) on the activity. The response body itself is
 * not read.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.callbacks2.MacAddressUtils
import io.reactivex.rxjava3.functions.Consumer

internal class RulerSaveConsumer(private val activity: ChildProtectionRulerActivity) : Consumer<QuickInstallResponse<*>> {
    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.setTips(com.bumptech.glide.CommonUtils.getString(activity, com.welmerex.terminal.product.chinese.R.string.product_router_loading_save_success))
        if (activity.saveMode == 0x101) {
            // Example: a null or empty periodCount gives "1", and "3" gives "4"; a non-numeric
            // value makes toInt throw.
            val count = if (activity.currentDevice.periodCount.isNullOrEmpty()) "1" else {
                "${activity.currentDevice.periodCount!!.toInt() + 1}"
            }
            activity.deviceList.forEach { device ->
                if (MacAddressUtils.macAddressEquals(device.mac, activity.currentDevice.mac)){
                    activity.currentDevice.periodCount = count
                    device.periodCount = count
                }
            }
            activity.viewModel.deviceData.value = activity.currentDevice
            activity.viewModel.devicesData.value = activity.deviceList
        }
        // Timer state is published whatever the save mode.
        activity.viewModel.timer.value = activity.currentTimer
        activity.viewModel.timers.value = activity.timerList
        activity.delayBy(500)
    }
}
