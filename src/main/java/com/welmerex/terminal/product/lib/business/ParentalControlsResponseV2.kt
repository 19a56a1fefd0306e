/*
 * Models a parental-controls payload that Gson maps to and from JSON through the SerializedName
 * keys, with nested types for the rules it carries. Switch-like settings are plain strings, and
 * the accessors at the bottom read or write them as "1" or "0". Each RuleTemplate groups the
 * MAC-filtered devices, time windows and URL filters of one rule. Device, Duration and UrlFilter
 * each carry an Action value and a traceId with no JSON key.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * Flags are kept as the "1"/"0" strings the SerializedName names map to; use the boolean helpers below
 * rather than comparing raw values.
 */
data class ParentalControlsResponseV2(
    @field:SerializedName("MACFilterEnable")
    var macFilterEnable: String? = null,
    @field:SerializedName("MACFilterMode")
    var macFilterMode: String? = null,
    @field:SerializedName("URLFilterMode")
    var urlFilterMode: String? = null,
    @field:SerializedName("URLFilterEnable")
    var urlFilterEnable: String? = null,
    @field:SerializedName("RuleTemplate")
    var rules: MutableList<RuleTemplate>? = ArrayList()
) : QuickInstallData() {


    /**
     * One named rule keyed by Id. Its three lists start empty but are nullable, so a decoded
     * payload can leave them null; the check methods below handle that case.
     */
    data class RuleTemplate(
        @field:SerializedName("Id")
        var id: String = "",
        @field:SerializedName("RuleName")
        var name: String? = null,
        @field:SerializedName("MacFilter")
        var devices: MutableList<Device>? = ArrayList(),
        @field:SerializedName("Duration")
        var durations: MutableList<Duration>? = ArrayList(),
        @field:SerializedName("UrlFilter")
        var urlFilters: MutableList<UrlFilter>? = ArrayList()
    ) : IKeepEntity {

        /**
         * True only for a non-null list with at least one entry. Null or an empty list gives
         * false.
         */
        fun isHadUrlFiltering(): Boolean {
            return !urlFilters.isNullOrEmpty() && urlFilters!!.size > 0
        }

        /**
         * Same test as isHadUrlFiltering, applied to devices. A rule with two MACs returns true.
         */
        fun isHasDeviceFiltering(): Boolean {
            return !devices.isNullOrEmpty() && devices!!.size > 0
        }

    }

    /**
     * traceId has no SerializedName mapping, unlike the other fields.
     */
    data class Device(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        @field:SerializedName("Id")
        var id: String = "",
        @field:SerializedName("Mac")
        var mac: String? = null,
        @field:SerializedName("Devname")
        var name: String? = null,
        @field:SerializedName("RuleTemplateId")
        var ruleTemplateId: String? = null
    ) : IKeepEntity

    /**
     * StartTime, EndTime and DaysOfWeek stay raw strings and are not parsed here. Duration has no
     * RuleTemplateId, so only its place in a rule's durations list ties it to a rule.
     */
    data class Duration(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        @field:SerializedName("Id")
        var id: String = "",
        @field:SerializedName("StartTime")
        var startTime: String? = null,
        @field:SerializedName("EndTime")
        var endTime: String? = null,
        @field:SerializedName("DaysOfWeek")
        var effectiveDay: String? = null
    ) : IKeepEntity

    /**
     * ruleTemplateId repeats the owning rule's Id and may differ from it if set by hand.
     */
    data class UrlFilter(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        @field:SerializedName("Id")
        var id: String = "",
        @field:SerializedName("Url")
        var url: String? = null,
        @field:SerializedName("RuleTemplateId")
        var ruleTemplateId: String? = null
    ) : IKeepEntity

    /**
     * Only the exact string "1" counts. A null flag, "0" or any other text such as "true" reads as
     * false.
     */
    fun isMacFilterEnable(): Boolean {
        return macFilterEnable == "1"

    }

    fun isUrlFilterEnable(): Boolean {
        return urlFilterEnable == "1"

    }

    /**
     * Always writes "1" or "0", so a flag that was null becomes "0" after calling this with false.
     */
    fun setMacFilterEnable(isEnable: Boolean) {
        macFilterEnable = if (isEnable) "1" else "0"

    }

    fun setUrlFilterEnable(isEnable: Boolean) {
        urlFilterEnable = if (isEnable) "1" else "0"

    }


}
