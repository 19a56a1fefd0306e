package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 测速返回
 */
data class RouterSpeedTestFunctionResponse(
    @SerializedName("SpeedTestStatus")
    var speedTestStatus: String? = null,
    @SerializedName("ServerURL")
    var serverURL: String? = null,
    @SerializedName("DownSpeed")
    var downSpeed: String? = null,
    @SerializedName("UpSpeed")
    var upSpeed: String? = null,
    @SerializedName("Delay")
    var delay: String? = null,
    @SerializedName("DelayJitter")
    var delayJitter: String? = "",
) : QuickInstallData()
