/*
 * Takes a value, casts it and drops the result, so errors passed to it are swallowed. The ten
 * shared instances differ only in their index, and each of them takes the Throwable branch.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer

internal class IgnoreErrorConsumer(
    private val index: Int
)  : Consumer<Any>{
    override fun accept(t: Any) {
        when(index) {
            // The cast result is unused. For an index in 0..9, a value that is not a Throwable
            // makes the cast throw ClassCastException. Any other index expects Unit instead.
            0,1,2,3,4,5,6,7,8,9 -> t as Throwable
            else -> t as Unit
        }
    }

    companion object {
        @JvmField
        val ignoreError0: Consumer<Any> = IgnoreErrorConsumer(0)

        @JvmField
        val ignoreError1: Consumer<Any> = IgnoreErrorConsumer(1)

        @JvmField
        val ignoreError2: Consumer<Any> = IgnoreErrorConsumer(2)

        @JvmField
        val ignoreError3: Consumer<Any> = IgnoreErrorConsumer(3)

        @JvmField
        val ignoreError4: Consumer<Any> = IgnoreErrorConsumer(4)

        @JvmField
        val ignoreError5: Consumer<Any> = IgnoreErrorConsumer(5)

        @JvmField
        val ignoreError6: Consumer<Any> = IgnoreErrorConsumer(6)

        @JvmField
        val ignoreError7: Consumer<Any> = IgnoreErrorConsumer(7)

        @JvmField
        val ignoreError8: Consumer<Any> = IgnoreErrorConsumer(8)

        @JvmField
        val ignoreError9: Consumer<Any> = IgnoreErrorConsumer(9)
    }
}
