package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * Firewall protection level; value is the level code the router reports and takes.
 */
enum class FirewallLevel(val value: String) {
    High("3"),
    Medium("2"),
    Low("1")
}
