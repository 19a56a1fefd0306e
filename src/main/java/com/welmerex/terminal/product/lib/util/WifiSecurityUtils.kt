package com.welmerex.terminal.product.lib.util

/**
 * Wi-Fi band and type constants shared by the Wi-Fi settings screens.
 */
class WifiSecurityUtils {

    /**
     * The radio band. [desc] is the band text the router uses in its standard and channel tables
     * ("2.4G", "5G"); the name is what screens pass around (valueOf(toString()) round-trips).
     */
    enum class WifiBandMode(val desc: String) {
        G24("2.4G"),
        G5("5G")
    }

    /** Whether a Wi-Fi network is a guest network or a main one. */
    enum class WifiType {
        GUEST,
        NONE_GUEST
    }

    /**
     * Wi-Fi standards of the advanced settings: [value] is what the router stores, [supports] pairs
     * the label shown for a band with that band's [WifiBandMode.desc]. DEFAULT is the fallback for
     * a value the router reports but no constant has.
     */
    enum class Standard(val value: String, val supports: List<Pair<String, String>>) {
        DEFAULT("", emptyList()),
        B("b", listOf("802.11b" to "2.4G")),
        G("g", listOf("802.11g" to "2.4G")),
        BG("bg", listOf("802.11b/g" to "2.4G")),
        N("n", listOf("802.11n" to "2.4G")),
        BGN("bgn", listOf("802.11b/g/n" to "2.4G")),
        A("a", listOf("802.11a" to "5G")),
        AN("an", listOf("802.11a/n" to "5G")),
        ANAC("a,n,ac", listOf("802.11a/n/ac" to "5G")),
        AX("ax", listOf("802.11ax" to "2.4G", "802.11ax" to "5G"))
    }

    /**
     * Channel bandwidths of the advanced settings: [supports] lists the band descs that offer it,
     * [channels] the channel list per band desc ("0" is the automatic channel).
     */
    enum class Bandwidth(
        val value: String,
        val desc: String?,
        val supports: List<String>,
        val channels: List<Pair<String, List<String>>>
    ) {
        MHZ_20("0", "20MHz", listOf("2.4G", "5G"), listOf("2.4G" to CHANNELS_24G, "5G" to CHANNELS_5G)),
        MHZ_40("1", "40MHz", listOf("2.4G", "5G"), listOf("2.4G" to CHANNELS_24G, "5G" to CHANNELS_5G)),
        MHZ_20_40("2", "20MHz/40MHz", listOf("2.4G"), listOf("2.4G" to CHANNELS_24G)),
        MHZ_80("3", "80MHz", listOf("5G"), listOf("5G" to CHANNELS_5G)),
        MHZ_160("4", "160MHz", listOf("5G"), listOf("5G" to CHANNELS_5G)),
        MHZ_20_40_80("10", "20MHz/40MHz/80MHz", listOf("5G"), listOf("5G" to CHANNELS_5G))
    }

    /** Authentication types of the first Wi-Fi settings protocol; [index] is the spinner position. */
    enum class AuthenticationTypeV1(val value: String, val index: Int, val desc: String) {
        OPEN("OPEN", 0, "OPEN"),
        WPA3_SAE("WPA3_SAE", 1, "WPA3_SAE"),
        WPA_WPA3_MIXED("WPA_WPA3_MIXED", 2, "WPA_WPA3_MIXED")
    }

    /** Authentication types of the second Wi-Fi settings protocol. */
    enum class AuthenticationTypeV2(val value: String, val index: Int, val desc: String) {
        OPEN("OPEN", 0, "OPEN"),
        WPA2_PSK("WPA2_PSK", 1, "WPA2_PSK"),
        WPA_WPA2_MIXED("WPA_WPA2_MIXED", 2, "WPA_WPA2_MIXED")
    }

    /** Authentication types of the gateway (HG) Wi-Fi settings. */
    enum class AuthenticationTypeV3(val value: String, val index: Int, val desc: String) {
        OPEN("OPEN", 0, "OPEN"),
        WPA2_PSK("WPA2_PSK", 1, "WPA2_PSK"),
        WPA_WPA2_MIXED("WPA_WPA2_MIXED", 2, "WPA_WPA2_MIXED"),
        WPA3_SAE("WPA3_SAE", 3, "WPA3_SAE"),
        WPA_WPA3_MIXED("WPA_WPA3_MIXED", 4, "WPA_WPA3_MIXED")
    }

    /** Encryption modes of the first Wi-Fi settings protocol; WPA3 authentication fixes AES. */
    enum class EncryptionModeV1(val value: String, val index: Int, val desc: String) {
        AES("AES", 0, "AES")
    }
}

/** The channels of each band the bandwidths offer ("0" is the automatic channel). */
private val CHANNELS_24G = listOf("0") + (1..13).map { it.toString() }
private val CHANNELS_5G = listOf("0") + listOf(36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165).map { it.toString() }
