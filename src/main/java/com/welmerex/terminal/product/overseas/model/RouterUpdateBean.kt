/*
 * Joins a router's local update state with server update info, which may be null; isMainRouter is
 * false unless it is passed in.
 */
package com.welmerex.terminal.product.overseas.model

import com.welmerex.terminal.product.lib.business.RouterUpdateState
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

data class RouterUpdateBean(
    var localBean: RouterUpdateState,
    var serverBean: DeviceUpdateInfo?,
    val isMainRouter: Boolean = false
)
