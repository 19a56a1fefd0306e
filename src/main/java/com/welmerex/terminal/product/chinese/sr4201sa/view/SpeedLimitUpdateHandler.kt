/*
 * A two-argument callback for a speed-limit update: type 0 writes the upload label, any other
 * value the download label, and only when result is true, so a failed update leaves the old text.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

/**
 * Device detail management message device rate update result.
 */
class SpeedLimitUpdateHandler(
    private val activity: DeviceDetailActivity, private val type: Int
) : Function2<Boolean, Int, Unit> {

    override fun invoke(result: Boolean, limit: Int) {
        when (type) {
            0 -> {
                if (result) {
                    // A limit of 100 shows as "100 Mbps".
                    activity.speedLimitUploadView.setDescText("$limit Mbps")
                }
            }
            else -> {
                if (result) {
                    activity.speedLimitDownloadView.setDescText("$limit Mbps")
                }
            }
        }
    }
}
