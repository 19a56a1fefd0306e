/*
 * Day choice with label, effectiveDay value and toggleable isSelected flag.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

data class WifiTimedEffectiveDayBean(
    val name: String,
    val effectiveDay: String,
    var isSelected: Boolean,
)
