/*
 * Names one weekday option for a timed reboot, with a mutable selected flag that also counts in
 * equality.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

data class RouterRebootTimedEffectiveDayBean(val name: String, val effectiveDay: String, var isSelected: Boolean) {}
