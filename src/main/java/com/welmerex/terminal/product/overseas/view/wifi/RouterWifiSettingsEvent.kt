/*
 * Event carrying an optional password, posted through an Rx event bus.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import com.eltetor.app.core.util.IRxBusEvent

data class RouterWifiSettingsEvent(val pwd:String?) : IRxBusEvent
