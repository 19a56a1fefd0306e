/*
 * Callback that shows a chosen speed limit. Type 0 writes to the upload row and any other type to
 * the download row, and only when the boolean is true; for example, 100 becomes "100 Mbps".
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4

class SpeedLimitAction(val activity: DeviceDetailActivityV4, val type: Int) : (Boolean, Int) -> Unit {

    override fun invoke(p1: Boolean, p2: Int) {
        when (type) {
            0 -> {
                if (p1) {
                    activity.speedLimitUploadView.setDescText("$p2 Mbps")
                }
            }
            else -> {
                if (p1) {
                    activity.speedLimitDownloadView.setDescText("$p2 Mbps")
                }

            }
        }
    }
}
