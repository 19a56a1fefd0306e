/*
 * Groups the standard-and-bandwidth pairings that are available for one Wi-Fi band mode.
 */
package app.firmware

import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode

data class StandardBandwidthWifiBandItem(
    val wifiBandMode: WifiBandMode,
    val standardBandwidthItems: ArrayList<StandardBandwidthItem>
)
