package com.welmerex.terminal.product.lib.business

data class CellularTrafficInfoResponse(
    @O0.b_2("day_limmit_enable")
    var dayLimitEnable: String? = null,
    @O0.b_2("day_tx_traffic")
    var dayUploadTraffic: String? = null,
    @O0.b_2("day_rx_traffic")
    var dayDownloadTraffic: String? = null,
    @O0.b_2("day_max_traffic")
    var dayMaxTraffic: String? = null,
    @O0.b_2("month_limmit_enable")
    var monthLimitEnable: String? = null,
    @O0.b_2("month_tx_traffic")
    var monthUploadTraffic: String? = null,
    @O0.b_2("month_rx_traffic")
    var monthDownloadTraffic: String? = null,
    @O0.b_2("month_max_traffic")
    var monthMaxTraffic: String? = null,
    @O0.b_2("month_start_day")
    var monthStartDay: String? = null,
): QuickInstallData(){
    /**
     * Only the exact string "1" counts as enabled. Null, "0", "true" or any other value gives
     * false.
     */
    fun isDayLimitEnable(): Boolean{
        return "1" == dayLimitEnable
    }
    /**
     * Same rule as the daily flag: anything other than "1", including null, is false.
     */
    fun isMonthLimitEnable(): Boolean{
        return "1" == monthLimitEnable
    }
}
