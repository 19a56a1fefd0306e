/*
 * Stores each received device as activity.device, replacing the previous one; a value that is not
 * a device fails the cast.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

class DeviceUpdateCallback(
    private val activity: ChildProtectionDetailActivity
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        t as GreenNetDeviceResponse.GreenNetDevice

        activity.device = t
    }
}
