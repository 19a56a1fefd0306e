/*
 * A no-argument callback whose mode picks its action. Mode 0 returns the "DeviceFormatMac" intent
 * extra, or "" when it is absent. Mode 1 calls delayByDefault on the activity.
 */
package app.router.detail

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3

class DeviceDetailLambda(
    val activity: DeviceDetailActivityV3,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return activity.intent.getStringExtra("DeviceFormatMac")
                    ?: ""
            }
            1 -> {
                BaseWelmeRexActivity.delayByDefault(this.activity)
                return Unit
            }
            else -> {
                // Any other mode deletes the device record. It passes a mode-1 instance as the
                // callback, so delayByDefault runs afterward.
                activity.mViewModel.deleteDeviceRecorder(DeviceDetailLambda(activity, 1))
                return Unit
            }
        }
    }
}
