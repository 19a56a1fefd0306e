/*
 * Models a timer-list response read by Gson under the "Sleep" key. Each entry holds start and end
 * times, repeat settings and an enable flag, with its flags kept as "1"/"0" strings behind Boolean
 * accessors.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class GreenNetDeviceTimerResponse(
    @SerializedName("Sleep")
    var greenNetDeviceTimers: MutableList<GreenNetDeviceTimer>? = mutableListOf()
) :QuickInstallData() {

    /**
     * Times and the DaysOfWeek value stay raw strings, with no parsing or checks here.
     */
    data class GreenNetDeviceTimer(
        @SerializedName("Enable")
        var enable: String? = null,
        @SerializedName("StartTime")
        var startTime: String? = null,
        @SerializedName("EndTime")
        var endTime: String? = null,
        @SerializedName("AlwaysRepeat")
        var alwaysRepeat: String? = null,
        @SerializedName("DaysOfWeek")
        var repeatTimes: String? = null
    ) : IKeepEntity {

        /**
         * A missing AlwaysRepeat value is null, so it reads as not repeating.
         */
        fun isAlwaysRepeat(): Boolean {
            return "1" == alwaysRepeat
        }

        fun isEnable(): Boolean {
            return "1" == enable
        }

        fun setAlwaysRepeat(isAlwaysRepeat: Boolean) {
            alwaysRepeat = if (isAlwaysRepeat) {
                "1"
            } else {
                "0"
            }
        }

        /**
         * Like setAlwaysRepeat, this writes "0" rather than null when false.
         */
        fun setEnable(isEnable: Boolean) {
            enable = if (isEnable) {
                "1"
            } else {
                "0"
            }
        }

    }
}
