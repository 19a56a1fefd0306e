/*
 * One selectable day entry: a name, a mutable selection flag and an effective-day string.
 */
package com.welmerex.terminal.product.cross.model

data class ParentalControlsRuleDurationEffectiveDayItemBean(val name:String,var isSelected:Boolean,
val effectiveDay:String)
