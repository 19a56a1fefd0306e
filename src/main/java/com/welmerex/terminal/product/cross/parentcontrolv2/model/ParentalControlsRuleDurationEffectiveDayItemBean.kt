/*
 * Pairs name and effectiveDay strings with an isSelected flag that can change.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

data class ParentalControlsRuleDurationEffectiveDayItemBean(
    val name: String,
    var isSelected: Boolean,
    val effectiveDay: String,
)
