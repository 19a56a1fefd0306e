/*
 * Bus event that carries one ConfigNetworkType. Two events are equal when their types are equal.
 */
package com.welmerex.terminal.product.config

import com.eltetor.app.core.util.IRxBusEvent

data class ConfigNetworkTypeEvent(val type: ConfigNetworkType) : IRxBusEvent
