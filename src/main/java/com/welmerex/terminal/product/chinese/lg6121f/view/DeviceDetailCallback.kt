/*
 * Acts as a typed callback for the device detail screen. Index 0 returns the DeviceFormatMac
 * intent extra, or "" when it is absent. Index 1 calls BaseWelmeRexActivity.delayByDefault. Any
 * other index deletes the device and chains index 1 as the delete callback.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity

class DeviceDetailCallback<R>(private val activity: DeviceDetailActivity, private val index: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        return when (index) {

            0 -> {
                activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }

            1 -> {
                BaseWelmeRexActivity.delayByDefault(activity)
                Unit
            }

            else -> {
                activity.viewModel.deleteDevice(
                    activity.disposables,
                    DeviceDetailCallback(activity,1)
                )
                Unit
            }
        }

    }

}
