package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * Wi-Fi band of a settings page; value is the band label put before page titles and passed as WIFI_TYPE.
 */
enum class WifiType(val value: String) {
    G2("2.4G"),
    G5("5G")
}
