/*
 * Adapts a Boolean callback to take Any?; both modes cast the argument to Boolean, so null or
 * another type throws.
 */
package com.welmerex.terminal.product.config.binding

class BooleanCallbackLambda(
    private val callback: (Boolean) -> Unit,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                callback.invoke(p1 as Boolean)
            }
            else -> {
                callback.invoke(p1 as Boolean)
            }
        }
    }
}
