/*
 * Describes an edit to a parental-control rule as a Gson payload. Each Kotlin property is bound to
 * a JSON key through @field:SerializedName, so renaming a property leaves the wire format
 * unchanged, while editing a key string changes it. The rule carries a name, three String settings
 * and three nested lists: devices, time windows and URL entries. Each entry has its own TraceId,
 * Action and Id.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for absent keys. An explicit JSON null still overrides them, which is why the
 * lists are nullable.
 */
data class ParentalControlsEditRequest(@field:SerializedName("Id") var id: String = "",
                                                @field:SerializedName("RuleName") var name: String? = null,
                                                @field:SerializedName("DurationRight") var durationEnable: String? = null,
                                                @field:SerializedName("UrlFilterRight") var urlFilterEnable: String? = null,
                                                @field:SerializedName("UrlFilterPolicy") var urlFilterPolicy: String? = null,
                                                @field:SerializedName("Stainfo") var devices: MutableList<Device>? = mutableListOf(),
                                                @field:SerializedName("Duration") var durations: MutableList<Duration>? = mutableListOf(),
                                                @field:SerializedName("UrlFilter") var urlFilters: MutableList<UrlFilter>? = mutableListOf())
    : QuickInstallData() {

    /**
     * Mac and Devname stay null unless set, and Gson's default settings leave null fields out of
     * the output.
     */
    data class Device(@field:SerializedName("TraceId") var traceId: String? = null,
                      @field:SerializedName("Action") var operation: String? = null,
                      @field:SerializedName("Id") var id: String = "",
                      @field:SerializedName("Mac") var mac: String? = null,
                      @field:SerializedName("Devname") var name: String?  = null)
        : IKeepEntity

    /**
     * StartTime, EndTime and DaysOfWeek are plain Strings, so nothing here checks their format or
     * order.
     */
    data class Duration(@field:SerializedName("TraceId") var traceId: String? = null,
                        @field:SerializedName("Action") var operation: String? = null,
                        @field:SerializedName("Id") var id: String = "",
                        @field:SerializedName("StartTime") var startTime: String? = null,
                        @field:SerializedName("EndTime") var endTime: String? = null,
                        @field:SerializedName("DaysOfWeek") var effectiveDay: String? = null)
        : IKeepEntity

    /**
     * Id is non-nullable, unlike the other fields, so it is serialized even when left at its
     * default.
     */
    data class UrlFilter(@field:SerializedName("TraceId") var traceId: String? = null,
                         @field:SerializedName("Action") var operation: String? = null,
                         @field:SerializedName("Id") var id: String = "",
                         @field:SerializedName("Url") var url: String?  = null)
        : IKeepEntity
}
