/*
 * Two-argument callback for speed-limit edits: the first argument is an enabled flag and the
 * second a rate in Mbps. Mode 0 updates the upload row and any other mode updates the download
 * row. A false flag changes nothing.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3

class SpeedLimitChangeHandler(
    private val activity: RouterDetailActivityV3,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val enabled = p1 as Boolean
        // toInt drops any fraction, so a rate of 2.5 is shown and stored as 2.
        val rateMbps = (p2 as Number).toInt()
        when (mode) {
            0 -> {
                if (enabled) {
                    val host = activity
                    host.speedLimitUploadView.descText = "$rateMbps Mbps"
                    // The stored limit is the rate times 1024, as text, so 10 Mbps becomes 10240;
                    // the same holds for the download branch.
                    host.wanPortSpeedLimit?.let { it.upLimit = (rateMbps * 1024).toString() }
                }
            }
            else -> {
                if (enabled) {
                    val host = activity
                    host.speedLimitDownloadView.descText = "$rateMbps Mbps"
                    host.wanPortSpeedLimit?.let { it.downLimit = (rateMbps * 1024).toString() }
                }
            }
        }
    }
}
