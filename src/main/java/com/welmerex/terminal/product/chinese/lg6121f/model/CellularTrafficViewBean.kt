/*
 * Holds one cellular traffic section as display strings plus a day-or-month consumption type, and
 * turns them into numbers and localized text. Raw strings go through a private parser that yields
 * 0 for bad input. The total, upload, download and limit getters then pick the day or month
 * conversion by consumeType, and every type other than DAY takes the month path. Tips and titles
 * come from string resources through CommonUtils, and the limit tip embeds the limit description.
 * The two modify-dialog methods convert between the stored maxValue and a chosen unit.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R

// 流量数据
data class CellularTrafficViewBean(
    // 板块名称
    val section: String = "",

    // 消耗标题
    val consumeKey: String = "",

    // 上传标题
    val uploadKey: String = "",

    // 上传值
    var uploadValue: String = "",

    // 下载标题
    val downloadKey: String = "",

    // 下载值
    var downloadValue: String = "",

    // 流量限制标题
    val limitKey: String = "",

    // 流量限制开关
    var isLimit: Boolean = false,

    // 最大流量标题
    val maxKey: String = "",

    // 最大流量值
    var maxValue: String = "",

    // 流量单位
    var speedValueUnit: CellularTrafficUnit = CellularTrafficUnit.GB,

    // 最大流量单位
    val maxValueUnit: CellularTrafficUnit = CellularTrafficUnit.GB,

    // 消耗类型
    val consumeType: CellularTrafficConsumeType = CellularTrafficConsumeType.DAY,

) {

    // 将字符串解析为数值，空串或解析失败时为 0
    private fun getTrafficValue(value: String): Double {
        // Catching Exception covers NumberFormatException, so "abc" gives 0.0 and "1.5" gives 1.5.
        // The empty check returns 0.0 for a blank field without throwing.
        return if (value.isEmpty()) 0.0 else try {
            value.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 获取限制流量的描述文本
     */
    fun getCurrentTrafficLimitDescription(): String {
        // The pair holds the converted number and its unit. The day-or-month choice follows
        // consumeType in the same way as the total, upload and download getters.
        val pair = if (consumeType == CellularTrafficConsumeType.DAY) {
            getMaxTrafficValue().toCellularDayTrafficValueAndUnit()
        } else {
            getMaxTrafficValue().toCellularMonthTrafficValueAndUnit()
        }
        // Result is the number formatted by twoDecimal, a space, then the unit's text.
        return "${pair.first.twoDecimal()} ${pair.second.unit}"
    }

    /**
     * 获取限制流量设置文本提示
     */
    fun getCurrentTrafficLimitTips(): String {
        // Both branches pass the same description into a resource placeholder; only the template
        // differs between day and month.
        return if (consumeType == CellularTrafficConsumeType.DAY) {
            CommonUtils.getString(
                R.string.product_router_traffic_day_limit_placeholder,
                getCurrentTrafficLimitDescription()
            )
        } else {
            CommonUtils.getString(
                R.string.product_router_traffic_month_limit_placeholder,
                getCurrentTrafficLimitDescription()
            )
        }
    }

    /**
     * 最大流量数值
     */
    fun getMaxTrafficValue(): Double {
        return getTrafficValue(maxValue)
    }

    /**
     * 获取流量总数和单位pair
     */
    fun getTotalTrafficValueAndUnit(): Pair<Double, CellularTrafficUnit> {
        return if (consumeType == CellularTrafficConsumeType.DAY) {
            getTotalTrafficValue().toCellularDayTrafficValueAndUnit()
        } else {
            getTotalTrafficValue().toCellularMonthTrafficValueAndUnit()
        }
    }

    /**
     * 获取流量总数
     */
    fun getTotalTrafficValue(): Double {
        // Empty or invalid parts count as 0, so upload "1.5" with download "" totals 1.5.
        return getTrafficValue(uploadValue) + getTrafficValue(downloadValue)
    }

    /**
     * 获取下载总流量的数值和单位数据
     */
    fun getDownloadTrafficPair(): Pair<Double, CellularTrafficUnit> {
        return if (consumeType == CellularTrafficConsumeType.DAY) {
            getTrafficValue(downloadValue).toCellularDayTrafficValueAndUnit()
        } else {
            getTrafficValue(downloadValue).toCellularMonthTrafficValueAndUnit()
        }
    }

    /**
     * 获取上传总流量的数值和单位数据
     */
    fun getUploadTrafficPair(): Pair<Double, CellularTrafficUnit> {
        return if (consumeType == CellularTrafficConsumeType.DAY) {
            getTrafficValue(uploadValue).toCellularDayTrafficValueAndUnit()
        } else {
            getTrafficValue(uploadValue).toCellularMonthTrafficValueAndUnit()
        }
    }

    /**
     * 获取超过流量的提示文本
     */
    fun getExceedTrafficTips(): String {
        // Any consumeType other than DAY falls to the month tip.
        return when (consumeType) {
            CellularTrafficConsumeType.DAY -> CommonUtils.getString(R.string.product_router_traffic_day_exceed_traffic_tip)
            else -> CommonUtils.getString(R.string.product_router_traffic_month_exceed_traffic_tip)
        }
    }

    // 修改最大流量 最大流量弹窗初始值
    fun getModifyTrafficLimitDialogInitialValue(unit: CellularTrafficUnit): String {
        val v = maxValue.toDouble() / unit.convertInto()
        return v.twoDecimal()
    }

    // 修改最大流量 选择不同单位后更新最新值
    fun getModifyTrafficLimitDialogSelectValue(
        s: String,
        unit: CellularTrafficUnit
    ): String {
        // This reverses the initial-value step by multiplying the typed number by the same factor.
        // Typing 2 with factor F yields 2*F in the stored scale.
        val v = s.toDouble() * unit.convertInto()
        return v.twoDecimal()
    }

    // 修改最大流量 弹窗标题
    fun getModifyTrafficLimitDialogTitle(): String {
        return if (consumeType == CellularTrafficConsumeType.DAY) {
            CommonUtils.getString(R.string.product_router_traffic_day_max_value)
        } else {
            CommonUtils.getString(R.string.product_router_traffic_month_max_value)
        }
    }
}
