/*
 * Pairs one Wi-Fi standard with the bandwidth channel options offered under it.
 */
package app.firmware

data class StandardBandwidthItem(

    val standard: StandardDataItem,

    val bandwidths: ArrayList<BandwidthChannelDataItem>
)
