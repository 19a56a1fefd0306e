/*
 * Gson maps a reply whose RetryTimes value, kept as a string, lands in codeTimes.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class SimCodeResponse(
    @SerializedName("RetryTimes")
    var codeTimes : String?
) : QuickInstallData()
