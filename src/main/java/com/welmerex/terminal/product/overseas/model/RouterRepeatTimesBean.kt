/*
 * Pairs a repeat option's label and once flag with a selection state that can change.
 */
package com.welmerex.terminal.product.overseas.model

data class RouterRepeatTimesBean(
    val name: String,
    val isOnce: Boolean,
    var isSelected: Boolean
)
