/*
 * Holds the reply that lists per-band Wi-Fi radio settings, an MLO control flag and two
 * radio-enable strings. Gson binds each JSON key to a property through its SerializedName, and
 * every value stays the raw string received.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; keys
 * missing from the JSON leave wifis as an empty list and the rest null.
 */
data class BrideLorResponse(
        @SerializedName("WIFIList")
        var wifis: MutableList<Wifi>? = mutableListOf(),
        @SerializedName("MloCtrl")
        var mloCtrl: String? = null,
        @SerializedName("radio_enable_2")
        var radioEnable2: String? = null,
        @SerializedName("radio_enable_5")
        var radioEnable5: String? = null
) : QuickInstallData() {

    // MLO control counts as enabled only when the device reports "1"
    fun isMloCtrl(): Boolean {
        // The equality is null-safe, so a missing flag, "0" or "true" all give false.
        return ("1" == mloCtrl)
    }

    /**
     * One WIFIList entry; even on/off settings such as Beamforming stay nullable strings with no
     * conversion.
     */
    data class Wifi(
            @SerializedName("SSIDIndex")
            var ssidIndex: String? = null,
            @SerializedName("Standard")
            var standard: String? = null,
            @SerializedName("Bandwidth")
            var bandwidth: String? = null,
            @SerializedName("Channel")
            var channel: String? = null,
            @SerializedName("UseChannel")
            var useChannel: String? = null,
            @SerializedName("FastRoaming")
            var fastRoaming: String? = null,
            @SerializedName("Beamforming")
            var beamforming: String? = null,
            @SerializedName("AirtimeFairness")
            var airtimeFairness: String? = null,
            @SerializedName("OFDMA")
            var ofdma: String? = null,
            @SerializedName("MU_MIMO")
            var mu_mimo: String? = null,
            @SerializedName("TWT")
            var twt: String? = null,
    ) : IKeepEntity
}
