package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 测速信息
 */
data class RouterSpeedTest(
    @SerializedName("UpBandWidth")
    var uploadSpeed: String? = null,  //上行速率
    @SerializedName("DownBandWidth")
    var downloadSPeed: String? = null,//下行速率
    @SerializedName("Delay")
    var delay: String? = null,  //延时
) : QuickInstallData()
