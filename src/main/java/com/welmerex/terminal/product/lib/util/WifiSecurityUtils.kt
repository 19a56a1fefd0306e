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
}
