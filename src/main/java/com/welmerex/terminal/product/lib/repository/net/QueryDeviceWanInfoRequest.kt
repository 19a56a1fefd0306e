/*
 * Carries only the device mac for a WAN information query.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryDeviceWanInfoRequest(
    val mac: String,
) : BaseWelmeRexRequest()
