/*
 * Lists IP version choices, each pairing a code string with a display label.
 */
package com.welmerex.terminal.product.lib.art.model

enum class IpVersion(var value: String, val description: String) {
    IPV4("1", "IPv4"), IPV6("2", "IPv6"), IPV4_IPV6("3", "IPv4&IPv6");

}
