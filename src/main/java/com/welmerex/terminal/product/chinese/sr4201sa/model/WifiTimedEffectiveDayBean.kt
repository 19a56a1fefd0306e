/*
 * Names one weekday option for a Wi-Fi timer, with a mutable selected flag.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

data class WifiTimedEffectiveDayBean(val name: String, val effectiveDay: String, var isSelected: Boolean) {}
