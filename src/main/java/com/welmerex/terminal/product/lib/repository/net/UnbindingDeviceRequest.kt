/*
 * Carries the username and MAC address of a device unbind request.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class UnbindingDeviceRequest(val username: String, val mac: String): BaseWelmeRexRequest()
