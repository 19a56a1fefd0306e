/*
 * Gson-mapped response holding one StartTimestamp, kept as an unparsed nullable string.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterGreenNetDeviceTemporaryResponse(
    @SerializedName("StartTimestamp")
    var startTimestamp: String? = null
) : QuickInstallData()
