/*
 * One weekday option: display name, effective-day value, mutable selection flag.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

data class WifiTimedEffectiveDayBean(val name: String, val effectiveDay: String, var isSelected:Boolean)
