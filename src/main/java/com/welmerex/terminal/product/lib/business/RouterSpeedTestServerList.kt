/*
 * Wraps the list of speed test servers found under the speedTestServerList key. The list defaults
 * to an empty mutable list, but its type is still nullable.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 测速服务器列表
 */
data class RouterSpeedTestServerList(
    @SerializedName("speedTestServerList")
    var speedTestServerList: MutableList<SpeedTestServer>? = mutableListOf(),
) : QuickInstallData() {

    /**
     * Each server entry has read-only properties. In the constructor, serverId defaults to an
     * empty string and the other fields default to null.
     */
    data class SpeedTestServer(
        @SerializedName("serverId")
        val serverId: String? = "",
        @SerializedName("serverUrl")
        val serverUrl: String? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("hostName")
        val hostName: String? = null,
    )

}
