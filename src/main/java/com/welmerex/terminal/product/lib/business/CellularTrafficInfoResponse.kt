/*
 * Holds a cellular traffic status reply read from JSON, with day and month upload, download, cap
 * and month start day values all kept as strings under the keys named in each annotation.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class CellularTrafficInfoResponse(
    @SerializedName("day_limmit_enable")
    var dayLimitEnable: String? = null,
    @SerializedName("day_tx_traffic")
    var dayUploadTraffic: String? = null,
    @SerializedName("day_rx_traffic")
    var dayDownloadTraffic: String? = null,
    @SerializedName("day_max_traffic")
    var dayMaxTraffic: String? = null,
    @SerializedName("month_limmit_enable")
    var monthLimitEnable: String? = null,
    @SerializedName("month_tx_traffic")
    var monthUploadTraffic: String? = null,
    @SerializedName("month_rx_traffic")
    var monthDownloadTraffic: String? = null,
    @SerializedName("month_max_traffic")
    var monthMaxTraffic: String? = null,
    @SerializedName("month_start_day")
    var monthStartDay: String? = null,
): QuickInstallData(){
    /**
     * True only when the raw flag is exactly "1"; null, "0" or any other text gives false, so a
     * missing key reads as disabled.
     */
    fun isDayLimitEnable(): Boolean{
        return "1" == dayLimitEnable
    }
    fun isMonthLimitEnable(): Boolean{
        return "1" == monthLimitEnable
    }
}
