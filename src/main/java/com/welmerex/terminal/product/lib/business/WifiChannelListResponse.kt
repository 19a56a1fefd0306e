/*
 * Holds two lists of channel entries that Gson reads from the keys List24g and List58g; each list
 * starts empty when built in code.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WifiChannelListResponse(
    @SerializedName(value = "List24g") var list24g: MutableList<ChannelList>? = mutableListOf(),
    @SerializedName(value = "List58g") var list58g: MutableList<ChannelList>? = mutableListOf()
) : QuickInstallData() {
    /**
     * Each entry keeps one channel as a string read from the key Name.
     */
    data class ChannelList(
        @SerializedName("Name") var channel: String? = ""
    ) : IKeepEntity

}
