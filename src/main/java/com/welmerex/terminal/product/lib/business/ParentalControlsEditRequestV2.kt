/*
 * Describes a rule edit as a Gson-serializable body: the rule carries a name plus three lists of
 * child entries for MAC filters, time windows and URL filters, and each entry holds its own trace
 * id and action. The SerializedName values fix the JSON keys, so a Kotlin property such as devices
 * or effectiveDay can be renamed without changing the wire format.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * The three lists start empty but are nullable, so a caller may set one to null; under Gson's
 * default settings that key is then left out of the JSON.
 */
data class ParentalControlsEditRequestV2(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("RuleName")
    var name: String? = null,
    @SerializedName("MacFilter")
    var devices: MutableList<Device>? = ArrayList(),
    @SerializedName("Duration")
    var durations: MutableList<Duration>? = ArrayList(),
    @SerializedName("UrlFilter")
    var urlFilters: MutableList<UrlFilter>? = ArrayList()
) : QuickInstallData() {

    /**
     * One MAC filter entry; its Action string is passed through unchecked.
     */
    data class Device (
        @SerializedName("TraceId")
        var traceId: String? = null,
        @SerializedName("Action")
        var operation: String? = null,
        @SerializedName("Id")
        var id: String = "",
        /**
         * Mac地址
         */
        @SerializedName("Mac")
        var mac: String? = null
    ) : IKeepEntity

    /**
     * One time window; start, end and days of week are plain strings, so this class enforces no
     * format or range on them.
     */
    data class Duration (
        @SerializedName("TraceId")
        var traceId: String? = null,
        @SerializedName("Action")
        var operation: String? = null,
        @SerializedName("Id")
        var id: String = "",
        /**
         * 开始时间
         */
        @SerializedName("StartTime")
        var startTime: String? = null,
        /**
         * 结束时间
         */
        @SerializedName("EndTime")
        var endTime: String? = null,
        /**
         * 生效日期
         */
        @SerializedName("DaysOfWeek")
        var effectiveDay: String? = null
    ) : IKeepEntity

    /**
     * One URL filter entry, shaped like Device with Url in place of Mac.
     */
    data class UrlFilter (
        @SerializedName("TraceId")
        var traceId: String? = null,
        @SerializedName("Action")
        var operation: String? = null,
        @SerializedName("Id")
        var id: String = "",
        @SerializedName("Url")
        var url: String? = null
    ) : IKeepEntity

}
