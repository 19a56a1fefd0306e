/*
 * Holds a speed-limit flag and bandwidth strings read through Gson; the Boolean accessors hide the
 * flag's "1"/"0" string encoding.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WanPortSpeedLimitResponse(
    // 是否限速
    @SerializedName("SpeedLimit")
    var speedLimit: String? = "",
    // 下行带宽
    @SerializedName("DownLimit")
    var downLimit: String? = "",
    // 上行带宽
    @SerializedName("UpLimit")
    var upLimit: String? = "",
): QuickInstallData(){

    fun isSpeedLimit(): Boolean {
        // Only an exact "1" counts; null, "0" or the empty default all give false.
        return "1" == speedLimit
    }

    fun setSpeedLimit(speedLimit: Boolean) {
        if (speedLimit) {
            this.speedLimit = "1"
        } else {
            this.speedLimit = "0"
        }
    }
}
