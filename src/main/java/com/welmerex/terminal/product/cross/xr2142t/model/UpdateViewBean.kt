/*
 * Pairs local update state with optional server update info, which may be null.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

data class UpdateViewBean(
    var localBean: UpdateStateResponse,
    var serverBean: DeviceUpdateInfo?
)
