/*
 * Does the same success handling as RulerSaveConsumer, except that the device list it publishes to
 * the view model is the one passed in at construction, not the activity's deviceList.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.callbacks2.MacAddressUtils
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

internal class RulerSaveWithDevicesConsumer(
    private val activity: ChildProtectionRulerActivity,
    private val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice>
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.setTips(com.bumptech.glide.CommonUtils.getString(activity, com.welmerex.terminal.product.chinese.R.string.product_router_loading_save_success))
        if (activity.saveMode == 0x101) {
            // In mode 0x101 the period count goes up by one and is written to every entry of
            // activity.deviceList whose MAC matches the current device by macAddressEquals.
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
            // The incremented count was written into activity.deviceList, so entries in devices
            // show it only if they are the same objects.
            activity.viewModel.devicesData.value = devices
        }
        activity.viewModel.timer.value = activity.currentTimer
        activity.viewModel.timers.value = activity.timerList
        activity.delayBy(500)

    }
}
