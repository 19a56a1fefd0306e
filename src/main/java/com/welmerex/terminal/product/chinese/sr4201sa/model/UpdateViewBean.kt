/*
 * Pairs the local update state with server update info, which may be null when no server data is
 * at hand.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

data class UpdateViewBean(var localBean: UpdateStateResponse,var serverBean: DeviceUpdateInfo?) {

}
