/*
 * Maps a scan reply listing nearby networks through Gson, keeping each entry's values as
 * unconverted strings.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * When SSIDList is absent, the no-argument constructor leaves wifis as an empty list, not null.
 */
data class WifiAroundResponse(
        @SerializedName("SSIDList") var wifis: MutableList<WifiAround>? = mutableListOf()
) : QuickInstallData() {

    /**
     * pwd has no SerializedName, so Gson reads and writes it under the key "pwd"; channel defaults
     * to an empty string rather than null.
     */
    data class WifiAround(
            @SerializedName("SSID")
            var ssid: String? = null,
            var pwd: String? = null,
            @SerializedName("ENCRYPT")
            var encrypt: String? = null,
            @SerializedName("WPACypher")
            var wpaCypher: String? = null,
            @SerializedName("WPA2Cypher")
            var wpa2Cypher: String? = null,
            @SerializedName("Connected")
            var connected: String? = null,
            @SerializedName("Channel")
            var channel: String = "",
            @SerializedName("Band")
            var band: String? = null,
            @SerializedName("PowerLevel")
            var powerLevel: String? = null
    ) : IKeepEntity
}
