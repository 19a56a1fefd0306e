package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

data class ParentalControlsEditRequest(@field:DbColumn("Id") var id: String = "",
                                                @field:DbColumn("RuleName") var name: String? = null,
                                                @field:DbColumn("DurationRight") var durationEnable: String? = null,
                                                @field:DbColumn("UrlFilterRight") var urlFilterEnable: String? = null,
                                                @field:DbColumn("UrlFilterPolicy") var urlFilterPolicy: String? = null,
                                                @field:DbColumn("Stainfo") var devices: List<Device>? = mutableListOf(),
                                                @field:DbColumn("Duration") var durations: List<Duration>? = mutableListOf(),
                                                @field:DbColumn("UrlFilter") var urlFilters: List<UrlFilter>? = mutableListOf())
    : QuickInstallData() {

    /**
     * The "Action" key maps to operation, and the list of these is keyed "Stainfo".
     */
    data class Device(@field:DbColumn("TraceId") var traceId: String? = null,
                      @field:DbColumn("Action") var operation: String? = null,
                      @field:DbColumn("Id") var id: String = "",
                      @field:DbColumn("Mac") var mac: String? = null,
                      @field:DbColumn("Devname") var name: String?  = null)
        : IKeepEntity

    /**
     * Times and days stay raw strings, with no parsing or range check here.
     */
    data class Duration(@field:DbColumn("TraceId") var traceId: String? = null,
                        @field:DbColumn("Action") var operation: String? = null,
                        @field:DbColumn("Id") var id: String = "",
                        @field:DbColumn("StartTime") var startTime: String? = null,
                        @field:DbColumn("EndTime") var endTime: String? = null,
                        @field:DbColumn("DaysOfWeek") var effectiveDay: String? = null)
        : IKeepEntity

    /**
     * Same TraceId, Action and Id keys as Device and Duration, plus the URL.
     */
    data class UrlFilter(@field:DbColumn("TraceId") var traceId: String? = null,
                         @field:DbColumn("Action") var operation: String? = null,
                         @field:DbColumn("Id") var id: String = "",
                         @field:DbColumn("Url") var url: String?  = null)
        : IKeepEntity
}
