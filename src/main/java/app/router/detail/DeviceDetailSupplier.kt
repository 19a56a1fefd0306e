/*
 * Returns a value chosen by type. Type 0 gives the DeviceFormatMac intent extra, or an empty
 * string when it is absent. Type 1 calls delayByDefault.
 */
package app.router.detail

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity

class DeviceDetailSupplier(
    private val activity: DeviceDetailActivity,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }

            1 -> {
                BaseWelmeRexActivity.delayByDefault(activity)
                return Unit
            }

            else -> {
                // Deletes the device record, passing a type-1 instance as the callback.
                activity.viewModel.deleteDeviceRecorder(DeviceDetailSupplier(activity, 1))
                return Unit
            }
        }
    }
}
