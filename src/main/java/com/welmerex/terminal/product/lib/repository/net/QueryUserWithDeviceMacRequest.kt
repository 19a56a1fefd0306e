/*
 * Carries only the device mac for a user lookup request.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryUserWithDeviceMacRequest(
    val mac: String,
) : BaseWelmeRexRequest()
