/*
 * A two-argument callback that, only when the flag is true, writes the integer as "<n> Mbps". Mode
 * 0 writes to the upload row and any other mode to the download row, so (true, 20) in mode 0 shows
 * "20 Mbps".
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3

class SpeedLimitLambda(
    val activity: DeviceDetailActivityV3,
    val mode: Int,
) : (Boolean, Int) -> Unit {

    override fun invoke(p1: Boolean, p2: Int) {
        when (mode) {
            0 -> {
                if (p1) {
                    activity.mSpeedLimitUploadView.setDescText("$p2 Mbps")
                }
            }
            else -> {
                if (p1) {
                    activity.mSpeedLimitDownloadView.setDescText("$p2 Mbps")
                }

            }
        }
    }
}
