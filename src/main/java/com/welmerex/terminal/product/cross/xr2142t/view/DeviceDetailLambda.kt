/*
 * Small actions for the device detail screen, chosen by kind: 0 returns the formatted MAC extra or
 * "" when it is missing, 1 closes the activity, and any other kind deletes the device.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

class DeviceDetailLambda(
    val activity: DeviceDetailActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
               return activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }
            1 -> {
                activity.finish()
                return Unit
            }
            else -> {
                // The callback given to deleteDevice closes the activity through kind 1.
                activity.viewModel.deleteDevice(activity.disposables) { DeviceDetailLambda(activity, 1).invoke() }
                return Unit
            }
        }
    }
}
