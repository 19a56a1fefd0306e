/*
 * Holds a named repeat option, whether it runs once, and its mutable selection flag.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

data class RouterRepeatTimesBean(
    val name: String,
    val isOnce: Boolean,
    var isSelected: Boolean
)
