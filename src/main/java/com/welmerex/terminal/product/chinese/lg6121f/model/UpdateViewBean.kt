/*
 * Holds the local update state beside the server's update info, which is nullable and may be
 * absent.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

data class UpdateViewBean(var localBean: UpdateStateResponse, var serverBean: DeviceUpdateInfo?)
