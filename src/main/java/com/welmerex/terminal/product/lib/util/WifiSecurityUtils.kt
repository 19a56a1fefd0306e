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
     * the label shown for a band with that band's [WifiBandMode.desc]. Only the constants the
     * screens name are listed; DEFAULT is the fallback for a value the router reports but no
     * constant has.
     */
    enum class Standard(val value: String, val supports: List<Pair<String, String>>) {
        DEFAULT("", emptyList())
    }

    /**
     * Channel bandwidths of the advanced settings: [supports] lists the band descs that offer it,
     * [channels] the channel list per band desc. No bandwidth is named by the screens.
     */
    enum class Bandwidth(
        val value: String,
        val desc: String?,
        val supports: List<String>,
        val channels: List<Pair<String, List<String>>>
    );

    /** Authentication types of the first Wi-Fi settings protocol; [index] is the spinner position. */
    enum class AuthenticationTypeV1(val value: String, val index: Int, val desc: String) {
        OPEN("OPEN", 0, "OPEN"),
        WPA3_SAE("WPA3_SAE", 1, "WPA3_SAE"),
        WPA_WPA3_MIXED("WPA_WPA3_MIXED", 2, "WPA_WPA3_MIXED")
    }

    /** Authentication types of the second Wi-Fi settings protocol. */
    enum class AuthenticationTypeV2(val value: String, val index: Int, val desc: String) {
        OPEN("OPEN", 0, "OPEN")
    }

    /** Authentication types of the gateway (HG) Wi-Fi settings. */
    enum class AuthenticationTypeV3(val value: String, val index: Int, val desc: String);

    /** Encryption modes of the first Wi-Fi settings protocol; WPA3 authentication fixes AES. */
    enum class EncryptionModeV1(val value: String, val index: Int, val desc: String) {
        AES("AES", 0, "AES")
    }
}
