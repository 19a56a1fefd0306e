/*
 * Gson maps a SIM reply giving its State and the RetryTimes count, both as nullable strings.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class SimStatusResponse(
    @SerializedName("State")
    var simState :String?,
    @SerializedName("RetryTimes")
    var codeTimes : String?
) : QuickInstallData()
