/*
 * Lists two uplink kinds, each holding its name as text.
 */
package com.welmerex.terminal.product.overseas.view.detail

enum class UpLinkType(var upLinkType: String) {
    PON("PON"), ETHERNET("ETHERNET")

}
