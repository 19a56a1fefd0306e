package com.welmerex.terminal.product.lib.business

import O0.b_2

data class WanPortSpeedLimitResponse(
    // 是否限速
    @b_2("SpeedLimit")
    var speedLimit: String? = "",
    // 下行带宽
    @b_2("DownLimit")
    var downLimit: String? = "",
    // 上行带宽
    @b_2("UpLimit")
    var upLimit: String? = "",
): QuickInstallData(){

    /**
     * Only the exact string "1" means limited; "", null or any other value reads false.
     */
    fun isSpeedLimit(): Boolean {
        return "1" == speedLimit
    }

    /**
     * Always writes "1" or "0", replacing the empty default.
     */
    fun setSpeedLimit(speedLimit: Boolean) {
        if (speedLimit) {
            this.speedLimit = "1"
        } else {
            this.speedLimit = "0"
        }
    }
}
