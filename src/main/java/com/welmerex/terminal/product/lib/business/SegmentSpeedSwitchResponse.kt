/*
 * Gson maps a JSON reply that lists access points, each carrying a MAC and separate upstream and
 * downstream remote address info.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class SegmentSpeedSwitchResponse(
    @SerializedName("APList")
    val apList: List<APInfo>? = ArrayList()
) : QuickInstallData() {
    /**
     * The two remote addresses have no defaults, so Kotlin callers must pass them, even as null.
     */
    data class APInfo(
        @SerializedName("mac")
        val mac: String? = null,
        @SerializedName("UpRemoteAddr")
        val upRemoteAddr: RemoteInfo?,
        @SerializedName("DownRemoteAddr")
        val downRemoteAddr: RemoteInfo?
    ) : IKeepEntity
}
