/*
 * Holds two preallocated zero-argument callbacks, kinds 0 and 1, shared through the companion
 * object.
 */
package com.welmerex.terminal.product.overseas.view.wan

// Both kinds are no-op callbacks.
class UnitFunction0(private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> Unit
        else -> Unit
    }

    companion object {
        val UNIT_LAMBDA_KIND_ZERO = UnitFunction0(0)
        val UNIT_LAMBDA_KIND_ONE = UnitFunction0(1)
    }
}
