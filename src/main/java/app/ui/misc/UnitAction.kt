/*
 * A no-argument lambda; both shared instances, kind 0 and kind 1, do nothing when invoked.
 */
package app.ui.misc

import kotlin.jvm.internal.Lambda

class UnitAction(arity: Int, private val kind: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {}
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        val zeroInstance = UnitAction(0, 0)

        @JvmField
        val oneInstance = UnitAction(0, 1)
    }
}
