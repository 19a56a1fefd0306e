package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * Any fields beyond username, familyId and mac come from BaseWelmeRexRequest.
 */
data class BindingDeviceRequest(
    val username: String,
    val familyId: Int,
    val mac: String
) : BaseWelmeRexRequest()
