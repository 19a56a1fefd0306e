package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * Flags are kept as the "1"/"0" strings the DbColumn names map to; use the boolean helpers below
 * rather than comparing raw values.
 */
data class ParentalControlsResponseV2(
    @field:DbColumn("MACFilterEnable")
    var macFilterEnable: String? = null,
    @field:DbColumn("MACFilterMode")
    var macFilterMode: String? = null,
    @field:DbColumn("URLFilterMode")
    var urlFilterMode: String? = null,
    @field:DbColumn("URLFilterEnable")
    var urlFilterEnable: String? = null,
    @field:DbColumn("RuleTemplate")
    var rules: MutableList<RuleTemplate>? = ArrayList()
) : QuickInstallData() {


    data class RuleTemplate(
        @field:DbColumn("Id")
        var id: String = "",
        @field:DbColumn("RuleName")
        var name: String? = null,
        @field:DbColumn("MacFilter")
        var devices: MutableList<Device>? = ArrayList(),
        @field:DbColumn("Duration")
        var durations: MutableList<Duration>? = ArrayList(),
        @field:DbColumn("UrlFilter")
        var urlFilters: MutableList<UrlFilter>? = ArrayList()
    ) : IKeepEntity {

        fun isHadUrlFiltering(): Boolean {
            // True only when the list is non-null and holds at least one entry.
            return !urlFilters.isNullOrEmpty() && urlFilters!!.size > 0
        }

        fun isHasDeviceFiltering(): Boolean {
            return !devices.isNullOrEmpty() && devices!!.size > 0
        }

    }

    /**
     * traceId has no DbColumn mapping, unlike the other fields.
     */
    data class Device(
        var traceId: String? = null,
        @field:DbColumn("Action")
        var operation: String? = null,
        @field:DbColumn("Id")
        var id: String = "",
        @field:DbColumn("Mac")
        var mac: String? = null,
        @field:DbColumn("Devname")
        var name: String? = null,
        @field:DbColumn("RuleTemplateId")
        var ruleTemplateId: String? = null
    ) : IKeepEntity

    data class Duration(
        var traceId: String? = null,
        @field:DbColumn("Action")
        var operation: String? = null,
        @field:DbColumn("Id")
        var id: String = "",
        @field:DbColumn("StartTime")
        var startTime: String? = null,
        @field:DbColumn("EndTime")
        var endTime: String? = null,
        @field:DbColumn("DaysOfWeek")
        var effectiveDay: String? = null
    ) : IKeepEntity

    data class UrlFilter(
        var traceId: String? = null,
        @field:DbColumn("Action")
        var operation: String? = null,
        @field:DbColumn("Id")
        var id: String = "",
        @field:DbColumn("Url")
        var url: String? = null,
        @field:DbColumn("RuleTemplateId")
        var ruleTemplateId: String? = null
    ) : IKeepEntity

    fun isMacFilterEnable(): Boolean {
        // Only the exact string "1" counts as enabled; null, "0" or any other value reads as
        // disabled.
        return macFilterEnable == "1"

    }

    fun isUrlFilterEnable(): Boolean {
        return urlFilterEnable == "1"

    }

    fun setMacFilterEnable(isEnable: Boolean) {
        // Writes "1" or "0" so that isMacFilterEnable reads back the same state.
        macFilterEnable = if (isEnable) "1" else "0"

    }

    fun setUrlFilterEnable(isEnable: Boolean) {
        urlFilterEnable = if (isEnable) "1" else "0"

    }


}
