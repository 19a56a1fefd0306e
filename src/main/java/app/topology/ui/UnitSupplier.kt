/*
 * Kotlin no-argument functions whose invoke returns Unit with no side effect, with shared
 * instances for types 0 and 1.
 */
package app.topology.ui

import kotlin.jvm.functions.Function0

class UnitSupplier(private val type:Int):Function0<Unit> {

    companion object {
        val UNIT_SUPPLIER_0 = UnitSupplier(0)
        val UNIT_SUPPLIER_1 = UnitSupplier(1)
    }

    override fun invoke() {
        when(type) {
            0 -> {
                return
            }
            1 -> {
                return
            }
        }
    }
}
