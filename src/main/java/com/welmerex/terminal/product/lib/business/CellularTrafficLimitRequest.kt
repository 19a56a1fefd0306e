/*
 * Carries day and month traffic caps, enable flags and the month start day to send as a limit
 * setting.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class CellularTrafficLimitRequest(
    var dayLimitEnable: String? = null,
    var dayMaxTraffic: String? = null,
    var monthLimitEnable: String? = null,
    var monthMaxTraffic: String? = null,
    var monthStartDay: String? = null,
): IKeepEntity{
    /**
     * Stores "1" or "0", the encoding the response getters test.
     */
    fun setDayLimitEnable(enable: Boolean){
        this.dayLimitEnable = if (enable) "1" else "0"
    }
    fun setMonthLimitEnable(enable: Boolean){
        this.monthLimitEnable = if (enable) "1" else "0"
    }
}
