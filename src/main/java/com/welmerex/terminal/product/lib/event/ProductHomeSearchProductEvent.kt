/*
 * Bus event made of four mutable Boolean flags. Only showSearchProductPageAction defaults to true,
 * so an instance built with no arguments sets just that flag.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent

class ProductHomeSearchProductEvent(
    var showSearchProductPage: Boolean = false,
    var showSearchProductPageAction: Boolean = true,
    var showSearchProductPageWithBack: Boolean = false,
    var showConnectProductWifiPage: Boolean = false
) : IRxBusEvent
