/*
 * Bus event that wraps one HgBaseResponse. Equality follows that response's equality.
 */
package com.welmerex.terminal.product.config

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.product.lib.business.HgBaseResponse

data class PhoneConnectWifiEvent(val info: HgBaseResponse) : IRxBusEvent
