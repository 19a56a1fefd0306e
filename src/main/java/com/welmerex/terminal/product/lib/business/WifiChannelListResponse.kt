package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * Channel names for each band, read from List24g and List58g; both lists start empty rather than
 * null.
 */
data class WifiChannelListResponse(
    @DbColumn(value = "List24g") var list24g: MutableList<ChannelList>? = mutableListOf(),
    @DbColumn(value = "List58g") var list58g: MutableList<ChannelList>? = mutableListOf()
) : QuickInstallData() {
    data class ChannelList(
        @DbColumn("Name") var channel: String? = ""
    ) : IKeepEntity

}
