/*
 * Pairs a router's local update state with nullable server update info; isMainRouter defaults to
 * false when omitted.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.welmerex.terminal.product.lib.business.RouterUpdateState
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

data class RouterUpdateBean(
    var localBean: RouterUpdateState,
    var serverBean: DeviceUpdateInfo?,
    val isMainRouter: Boolean = false
)
