/*
 * Immutable, serializable four-value tuple whose toString prints the values in order inside
 * parentheses.
 */
package com.welmerex.terminal.base.utils

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth:D) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
