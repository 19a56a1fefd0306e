/*
 * Models the Wi-Fi sleep schedule exchanged as JSON. WIFISleepList holds the fetched entries and
 * OperationList the entries to set. Each WifiTimed keeps its flags as strings, and the helper
 * methods convert them to and from booleans.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WifiTimerResponse(
    /**
     * 获取定时任务
     */
    @SerializedName("WIFISleepList")
    var getList: List<WifiTimed>? = ArrayList(),
    /**
     * 设置定时任务
     */
    @SerializedName("OperationList")
    var setList: List<WifiTimed> = ArrayList()
) : QuickInstallData() {

    /**
     * One schedule entry. Every field is a nullable string, mapped to its JSON key by
     * SerializedName.
     */
    data class WifiTimed(
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("Enable")
        var enable: String? = null,
        @SerializedName("StartTime")
        var startTime: String? = null,
        @SerializedName("EndTime")
        var endTime: String? = null,
        @SerializedName("DaysOfWeek")
        var effectiveDay: String? = null,
        @SerializedName("OnlyOnce")
        var onlyOnce: String? = null,
        @SerializedName("TraceId")
        var traceId: String? = null,
        @SerializedName("Operation")
        var operation: String? = null
    ) : IKeepEntity {

        /**
         * Only the exact string "1" counts as enabled, so null, "0" or any other value reads as
         * false.
         */
        fun isEnable(): Boolean {
            return "1" == enable
        }

        fun setEnable(value: Boolean) {
            enable = if (value) "1" else "0"
        }

        /**
         * Repeating means onlyOnce is "0". A null value reads as not repeating.
         */
        fun isInfinite(): Boolean {
            return "0" == onlyOnce
        }

        /**
         * The flag is inverted here: true writes "0" and false writes "1".
         */
        fun setInfinite(value: Boolean) {
            onlyOnce = if (value) "0" else "1"
        }

    }
}
