/*
 * Models parental-control settings read and written through Gson: a top-level on/off flag plus a
 * list of rule templates, each holding its own flags and lists of devices, allowed time windows
 * and URL filters. Every flag is a string that holds "1" or "0". Each is-method compares against
 * "1", so null or any other value reads as false, and each Boolean setter writes "1" or "0".
 * Device, UrlFilter and Duration entries also carry an Action value, stored as operation, and a
 * traceId.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * 家长控制返回
 */
data class ParentalControlsResponse(
    /**
     * 功能开关
     */
    @field:SerializedName("Enable")
    var enable: String? = null,
    /**
     * STA规则列表
     */
    @field:SerializedName("RuleTemplate")
    var rules: MutableList<RuleTemplate>? = mutableListOf(),
) : QuickInstallData() {

    /**
     * 在家长控制被打开
     */
    fun isEnable() = "1".equals(enable)

    /**
     * The property's own setter takes a String, while this overload takes a Boolean, so which one
     * a call reaches depends on the argument type. A fresh response reads as disabled until this
     * is called, because enable starts as null.
     */
    fun setEnable(on: Boolean) {
        enable = if (on) "1" else "0"
    }

    /**
     * STA规则
     */
    data class RuleTemplate(
        /**
         * 规则id
         */
        @field:SerializedName("Id")
        var id: String = "",
        /**
         * 名称
         */
        @field:SerializedName("RuleName")
        var name: String? = null,
        /**
         * 功能开关
         */
        @field:SerializedName("DurationRight")
        var durationEnable: String? = null,
        /**
         * 域名过滤开关
         */
        @field:SerializedName("UrlFilterRight")
        var urlFilterEnable: String? = null,
        /**
         * Url使用方式： 0代表黑名单，1代表白名单
         */
        @field:SerializedName("UrlFilterPolicy")
        var urlFilterPolicy: String? = null,
        /**
         * Sta列表
         */
        @field:SerializedName("Stainfo")
        var devices: MutableList<Device>? = mutableListOf(),
        /**
         * 上网时间列表
         */
        @field:SerializedName("Duration")
        var durations: MutableList<Duration>? = mutableListOf(),
        /**
         * 域名过滤列表
         */
        @field:SerializedName("UrlFilter")
        var urlFilters: MutableList<UrlFilter>? = mutableListOf(),
    ) : IKeepEntity {

        /**
         * 功能打开
         */
        fun isDurationEnable() = "1".equals(durationEnable)

        /**
         * Same "1"/"0" encoding as setEnable, applied to the time-limit switch of one rule only.
         */
        fun setDurationEnable(on: Boolean) {
            durationEnable = if (on) "1" else "0"
        }

        /**
         * 域名过滤功能打开
         */
        fun isUrlFilterEnable() = "1".equals(urlFilterEnable)

        /**
         * Only changes the URL-filter switch; urlFilterPolicy keeps its value, so turning
         * filtering back on restores the previous list mode.
         */
        fun setUrlFilterEnable(on: Boolean) {
            urlFilterEnable = if (on) "1" else "0"
        }

        /**
         * 是否是域名过滤白名单
         */
        fun isWhiteUrlFilterPolicy() = "1".equals(urlFilterPolicy)

        /**
         * Passing true writes "1" (white list) and passing false writes "0" (black list), so
         * isWhiteUrlFilterPolicy reads back what was set.
         */
        fun setWhiteUrlFilterPolicy(on: Boolean) {
            urlFilterPolicy = if (on) "1" else "0"
        }

        /**
         * The nested lists print through their own toString, so every Device, Duration and
         * UrlFilter appears in full, traceId included.
         */
        override fun toString(): String {
            return "RuleTemplate(id=$id, name=$name, durationEnable=$durationEnable, " +
                "urlFilterEnable=$urlFilterEnable, urlFilterPolicy=$urlFilterPolicy, " +
                "devices=$devices, durations=$durations, urlFilters=$urlFilters)"
        }

        /**
         * Compares all eight fields in declaration order and stops at the first mismatch. The
         * lists are compared element by element and order matters, and a null list is not equal to
         * an empty one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RuleTemplate) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (durationEnable != other.durationEnable) return false
            if (urlFilterEnable != other.urlFilterEnable) return false
            if (urlFilterPolicy != other.urlFilterPolicy) return false
            if (devices != other.devices) return false
            if (durations != other.durations) return false
            if (urlFilters != other.urlFilters) return false

            return true
        }

        /**
         * Must use the same eight fields as equals, or equal rules could hash differently. A null
         * field adds 0 while an empty list adds 1, so a rule whose devices are null hashes apart
         * from one whose devices are empty, in line with equals.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (durationEnable?.hashCode() ?: 0)
            result = 31 * result + (urlFilterEnable?.hashCode() ?: 0)
            result = 31 * result + (urlFilterPolicy?.hashCode() ?: 0)
            result = 31 * result + (devices?.hashCode() ?: 0)
            result = 31 * result + (durations?.hashCode() ?: 0)
            result = 31 * result + (urlFilters?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * traceId is the only field without a SerializedName annotation. It still takes part in equals and
     * hashCode.
     */
    data class Device(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        /**
         * 设备id
         */
        @field:SerializedName("Id")
        var id: String = "",
        /**
         * MAC地址
         */
        @field:SerializedName("Mac")
        var mac: String? = null,
        /**
         * 设备名称
         */
        @field:SerializedName("Devname")
        var name: String? = null,
    ) : IKeepEntity

    /**
     * Equality and hashing come from the data class over all four fields, so two filters with the
     * same Id and Url still differ if their traceId or operation differ.
     */
    data class UrlFilter(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        /**
         * 域名过滤id
         */
        @field:SerializedName("Id")
        var id: String = "",
        /**
         * url地址
         */
        @field:SerializedName("Url")
        var url: String? = null,
    ) : IKeepEntity

    /**
     * 上网时间
     */
    data class Duration(
        var traceId: String? = null,
        @field:SerializedName("Action")
        var operation: String? = null,
        /**
         * 上网时间id
         */
        @field:SerializedName("Id")
        var id: String = "",
        /**
         * 限制开始时间
         */
        @field:SerializedName("StartTime")
        var startTime: String? = null,
        /**
         * 限制结束时间
         */
        @field:SerializedName("EndTime")
        var endTime: String? = null,
        /**
         * 限制日期
         */
        @field:SerializedName("DaysOfWeek")
        var effectiveDay: String? = null,
    ) : IKeepEntity
}
