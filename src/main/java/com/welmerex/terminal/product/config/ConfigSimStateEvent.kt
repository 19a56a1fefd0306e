/*
 * Bus event that wraps one SimStatusResponse. Data-class equality compares that response.
 */
package com.welmerex.terminal.product.config

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.product.lib.business.SimStatusResponse

data class ConfigSimStateEvent(val sim: SimStatusResponse) : IRxBusEvent
