/*
 * Writes callback arguments into shared Ref holders, with the layout chosen by actionType.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class RefBindingAction(
    private val first: Serializable,
    private val second: Serializable,
    private val actionType: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (actionType) {
            0 -> {
                // Type 0 copies two Boolean arguments into two BooleanRefs; any other types make
                // the casts throw.
                first as Ref.BooleanRef
                second as Ref.BooleanRef
                first.element = p1 as Boolean
                second.element = p2 as Boolean
            }
            else -> {
                first as Array<CoroutineContext>
                second as Ref.IntRef
                p2 as CoroutineContext.Element
                // Stores the element at the IntRef's index and then advances it, so repeated calls
                // fill the array in order; going past its end throws.
                first[second.element++] = p2
            }
        }
    }
}
