package com.welmerex.terminal.product.lib.business

import serialization.JsonFieldName

/**
 * 测速信息
 */
data class RouterSpeedTest(
    @JsonFieldName("UpBandWidth")
    var uploadSpeed: String? = null,  //上行速率
    @JsonFieldName("DownBandWidth")
    var downloadSPeed: String? = null,//下行速率
    @JsonFieldName("Delay")
    var delay: String? = null,  //延时
) : QuickInstallData()
