/*
 * Supplies a value or runs one step for the detail activity, chosen by mode. Mode 0 returns the
 * DeviceFormatMac intent extra, or an empty string when it is absent, and mode 1 calls
 * delayByDefault. Any other mode calls deleteDeviceRecorder, handing it a new mode-1 instance.
 */
package app.router.detail

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4

class DeviceDetailSupplier2(
    private val activity: DeviceDetailActivityV4, private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }

            1 -> {
                BaseWelmeRexActivity.delayByDefault(activity)
                Unit
            }

            else -> {
                activity.viewModel.deleteDeviceRecorder(DeviceDetailSupplier2(activity, 1))
                Unit
            }
        }
    }
}
