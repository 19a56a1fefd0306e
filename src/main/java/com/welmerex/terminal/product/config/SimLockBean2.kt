/*
 * Mutable holder for a SIM lock type, its code-times string and PIN/PUK entry flags.
 */
package com.welmerex.terminal.product.config

data class SimLockBean(var type: SimLockType, var codeTimes: String, var pinInputted: Boolean, var pukInputted: Boolean)
