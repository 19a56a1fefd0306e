package app.firmware

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode

/**
 * The Wi-Fi standard and channel bandwidth tables of the advanced Wi-Fi settings of the current
 * product. [loadBandOptions] fills them for a model before the settings screen shows them;
 * [bands] pairs each standard of a band with the bandwidths the model allows under it.
 */
object WifiBandOptions {

    /** Standards: value is what the router stores, supports pairs the label with the band desc. */
    @JvmStatic
    val standards = ArrayList<StandardDataItem>()

    /** Channel bandwidths: supports lists the band descs, channels the channels per band desc. */
    @JvmStatic
    val channelBandWidths = ArrayList<BandwidthChannelDataItem>()

    /** Per band, the bandwidths allowed under each standard (CommonUtils.getBandwidthItems). */
    @JvmStatic
    val bands = ArrayList<StandardBandwidthWifiBandItem>()

    init {
        // Readers fall back to the first standard, so the tables are never empty.
        loadBandOptions(null, null)
    }

    /**
     * SR4201SA names standards and bandwidths by their labels ("802.11ax", "40MHz"); the other
     * models store short codes ("bgn", "1"). Channel "0" is the automatic choice.
     */
    @JvmStatic
    fun loadBandOptions(deviceModelName: String?, areaCode: String?) {
        val g24 = WifiBandMode.G24.desc
        val g5 = WifiBandMode.G5.desc
        val channels24 = listOf("0") + (1..13).map { it.toString() }
        val channels5 = listOf("0") + listOf(36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165).map { it.toString() }
        standards.clear()
        channelBandWidths.clear()
        fun standard(value: String, label: String, vararg bandDescs: String) {
            standards.add(StandardDataItem().apply {
                this.value = value
                supports = ArrayList(bandDescs.map { Pair(label, it) })
            })
        }
        fun bandwidth(value: String, desc: String, vararg bandDescs: String) {
            val channels = ArrayList<Pair<String, MutableList<String>>>()
            bandDescs.forEach { channels.add(Pair(it, ArrayList(if (it == g24) channels24 else channels5))) }
            channelBandWidths.add(BandwidthChannelDataItem(value, desc, ArrayList(bandDescs.toList()), channels))
        }
        if (deviceModelName == ProductType.ROUTER_SR4201SA.deviceModelName) {
            standard("802.11b/g/n Mixed", "802.11b/g/n Mixed", g24)
            standard("802.11a/n/ac", "802.11a/n/ac", g5)
            standard("802.11ax", "802.11ax", g24, g5)
            standard("802.11be", "802.11be", g24, g5)
            bandwidth("20MHz", "20MHz", g24, g5)
            bandwidth("40MHz", "40MHz", g24, g5)
            bandwidth("20MHz/40MHz", "20MHz/40MHz", g24)
            bandwidth("80MHz", "80MHz", g5)
            bandwidth("160MHz", "160MHz", g5)
        } else {
            standard("b", "802.11b", g24)
            standard("g", "802.11g", g24)
            standard("bg", "802.11b/g", g24)
            standard("n", "802.11n", g24)
            standard("bgn", "802.11b/g/n", g24)
            standard("a", "802.11a", g5)
            standard("an", "802.11a/n", g5)
            standard("a,n,ac", "802.11a/n/ac", g5)
            standard("ax", "802.11ax", g24, g5)
            bandwidth("0", "20MHz", g24, g5)
            bandwidth("1", "40MHz", g24, g5)
            bandwidth("2", "20MHz/40MHz", g24)
            bandwidth("3", "80MHz", g5)
            bandwidth("4", "160MHz", g5)
            bandwidth("10", "20MHz/40MHz/80MHz", g5)
        }
        bands.clear()
        bands.addAll(CommonUtils.getBandwidthItems(standards, channelBandWidths, deviceModelName))
    }
}
