/*
 * Runs one of three steps chosen by actionType: 0 returns the DeviceFormatMac intent extra, or an
 * empty string when it is absent; 1 calls delayByDefault on the activity; any other value deletes
 * the device and runs type 1 from the deletion callback.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity

class DeviceDetailInvoker(val activity: AbstractDeviceDetailActivity, val actionType: Int) : () -> Any {
    
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                return activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }
            1 -> {
                BaseWelmeRexActivity.delayByDefault(activity)
            }
            else -> {
                activity.deviceViewModel.deleteDevice(activity.disposables) { DeviceDetailInvoker(activity, 1).invoke() }
            }
        }
        return Unit
    }
}
