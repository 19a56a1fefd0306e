/*
 * Selectable day option: label, effectiveDay value and mutable selection flag.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

data class RouterRebootTimedEffectiveDayBean(
    val name: String,
    val effectiveDay: String,
    var isSelected: Boolean,
)
