package com.welmerex.terminal.product.lib.business

import serialization.JsonFieldName

/**
 * 测速服务器列表
 */
data class RouterSpeedTestServerList(
    @JsonFieldName("speedTestServerList")
    var speedTestServerList: MutableList<SpeedTestServer>? = mutableListOf(),
) : QuickInstallData() {

    /**
     * Fields are read-only; an omitted serverId defaults to empty text, while omitted URL,
     * location and host name stay null.
     */
    data class SpeedTestServer(
        @JsonFieldName("serverId")
        val serverId: String? = "",
        @JsonFieldName("serverUrl")
        val serverUrl: String? = null,
        @JsonFieldName("location")
        val location: String? = null,
        @JsonFieldName("hostName")
        val hostName: String? = null,
    )

}
