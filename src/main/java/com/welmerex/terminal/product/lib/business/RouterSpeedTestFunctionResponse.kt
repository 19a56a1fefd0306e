package com.welmerex.terminal.product.lib.business

import serialization.JsonFieldName

/**
 * 测速返回
 */
data class RouterSpeedTestFunctionResponse(
    @JsonFieldName("SpeedTestStatus")
    var speedTestStatus: String? = null,
    @JsonFieldName("ServerURL")
    var serverURL: String? = null,
    @JsonFieldName("DownSpeed")
    var downSpeed: String? = null,
    @JsonFieldName("UpSpeed")
    var upSpeed: String? = null,
    @JsonFieldName("Delay")
    var delay: String? = null,
    @JsonFieldName("DelayJitter")
    var delayJitter: String? = "",
) : QuickInstallData()
