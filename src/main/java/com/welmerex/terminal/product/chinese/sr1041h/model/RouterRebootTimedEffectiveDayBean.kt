/*
 * One selectable effective-day option for timed router reboot, with a short label.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

data class RouterRebootTimedEffectiveDayBean(
    val name: String, // 短名称
    val effectiveDay: String, // 生效日期
    var isSelected: Boolean
)
