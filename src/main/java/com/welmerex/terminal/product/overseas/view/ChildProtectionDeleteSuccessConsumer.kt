/*
 * Success handler for a timer-delete request: lowers the device's period count by one in the view
 * model's device list, shows the success text and redraws the screen with the remaining timers.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer
import app.callbacks2.MacAddressUtils

class ChildProtectionDeleteSuccessConsumer(
    private val device: GreenNetDevice,
    private val activity: ChildProtectionDetailActivity,
    private val timers: ArrayList<GreenNetDeviceTimer>,
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(response: QuickInstallResponse<*>) {
        // One period fewer for the device, never below zero
        var period = 0
        // periodCount holds the count as text; null or empty leaves period at 0, "3" gives 2, and
        // "0" gives -1, which the next line raises to 0.
        if (device.periodCount?.isNotEmpty() == true) period = device.periodCount!!.toInt() - 1
        period = period.run { if (this >= 0) this else 0 }

        val devices = arrayListOf<GreenNetDevice>()
        val viewModel = activity.mViewModel
        // Copies every device into a new list and sets periodCount only on the entry whose MAC
        // matches, so the posted list is new but its items are the same objects.
        viewModel.greenNetDevicesLiveData.value?.forEach {
            if (MacAddressUtils.macAddressEquals(it.mac, device.mac)) it.periodCount = "$period"
            devices.add(it)
        }
        viewModel.greenNetDevicesLiveData.postValue(devices)

        activity.loadingDialog?.showSuccess(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_success)
        )
        activity.showTimers(timers)
    }
}
