/*
 * Request body carrying a device MAC, which may be null, and its new name.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class EditDeviceNameRequest(
    val mac: String?,
    val name: String
) : BaseWelmeRexRequest()
