/*
 * Writes a speed-limit value into the upload row for modes 0 and 1, and into the download row for
 * mode 2 and any other mode. The first argument gates the write, so a false flag leaves the text
 * unchanged. The rate is cut to an Int before formatting, so 12.7 shows as "12 Mbps".
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class SpeedLimitDescUpdater(private val activity: DeviceDetailActivity, private val mode: Int) :
    (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                p1 as Boolean
                val rate = (p2 as Number).toInt()
                if (p1) {
                    activity.mSpeedLimitUploadView.setDescText("$rate Mbps")
                }
            }

            2 -> {
                p1 as Boolean
                val rate = (p2 as Number).toInt()
                if (p1) {
                    activity.mSpeedLimitDownloadView.setDescText("$rate Mbps")
                }
            }

            1 -> {
                p1 as Boolean
                val rate = (p2 as Number).toInt()
                if (p1) {
                    activity.mSpeedLimitUploadView.setDescText("$rate Mbps")
                }
            }

            else -> {
                p1 as Boolean
                val rate = (p2 as Number).toInt()
                if (p1) {
                    activity.mSpeedLimitDownloadView.setDescText("$rate Mbps")
                }
            }
        }
    }

}
