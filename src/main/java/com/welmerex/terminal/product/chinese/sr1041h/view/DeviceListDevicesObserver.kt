package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

/**
 * Keeps the screen's green net devices in step with the view model, so a picked topology device
 * can be matched to its existing entry by MAC.
 */
class DeviceListDevicesObserver(
    private val activity: ChildProtectionDeviceListActivity
) : (List<GreenNetDeviceResponse.GreenNetDevice>) -> Unit {
    override fun invoke(devices: List<GreenNetDeviceResponse.GreenNetDevice>) {
        activity.deviceList = devices
    }
}
