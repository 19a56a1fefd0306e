/*
 * Runs one device-detail step chosen by its code. Step 0 returns the MAC extra, or "" when the
 * extra is absent. Step 1 runs the default delay on the activity. Any other step deletes the
 * device and then runs step 1.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity

internal class DeviceDetailCallback(private val activity: DeviceDetailActivity, private val step: Int) : () -> Any {
    override fun invoke(): Any = when(step) {
        0 -> {
            activity.intent.getStringExtra("DeviceFormatMac") ?: ""
        }
        1 -> {
            BaseWelmeRexActivity.delayByDefault(activity)
            Unit
        }
        else -> {
            // 删除设备
            activity.viewModel.deleteDevice(activity.disposables) { DeviceDetailCallback(activity, 1).invoke() }
            Unit
        }
    }

}
