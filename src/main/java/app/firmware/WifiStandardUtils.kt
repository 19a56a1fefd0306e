/*
 * Lookup helpers over lists of standard and bandwidth options, each matching on an item's value
 * string.
 */
package app.firmware

import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode

object WifiStandardUtils {
    /**
     * Returns the first standard whose value equals name, or else the first item. An empty list
     * makes get(0) throw, so the list must not be empty.
     */
    @JvmStatic
    fun findStandardOrFirst(name: String, datas: ArrayList<StandardDataItem>): StandardDataItem {
        for (standard in datas) {
            if (name.equals(standard.value)) {
                return standard
            }
        }
        return datas.get(0)
    }

    @JvmStatic
    fun filterByName(
        list: ArrayList<BandwidthChannelDataItem>,
        vararg names: String
    ): ArrayList<BandwidthChannelDataItem> {
        // Keeps the order of list, not the order of names. An item is added once per matching
        // name, so passing "20" twice adds a "20" item twice.
        val dst = ArrayList<BandwidthChannelDataItem>()
        for (bandwidthChannelDataItem in list) {
            for (name in names) {
                if (bandwidthChannelDataItem.value.equals(name)) {
                    dst.add(bandwidthChannelDataItem)
                }
            }
        }
        return dst
    }

    @JvmStatic
    fun findStandardByName(
        name: String,
        list: ArrayList<StandardDataItem>
    ): StandardDataItem {
        for (standardDataItem in list) {
            if (standardDataItem.value.equals(name)) {
                return standardDataItem
            }
        }
        // As with findStandardOrFirst, an unmatched name falls back to the first item, and an
        // empty list throws.
        return list.get(0)
    }

    @JvmStatic
    fun getBandModeKey(
        wifiBandMode: String,
        standard: StandardDataItem
    ): String {
        // Resolves the band-mode name, then returns the first supports key whose paired value
        // equals that mode's desc, or "" when none does. supports must be a list of Pairs with
        // String keys.
        val bandMode = WifiBandMode.valueOf(wifiBandMode)
        val supports = standard.supports
        for (pair in supports as ArrayList<Pair<*, *>>) {
            if (bandMode.desc == pair.second) {
                return pair.first as String
            }
        }
        return ""
    }
}
