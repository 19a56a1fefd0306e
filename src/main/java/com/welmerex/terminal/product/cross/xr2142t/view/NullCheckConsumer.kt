/*
 * Consumes values only by casting them. Types 0 and 1, as in the two shared instances, expect a
 * Throwable; other types expect Unit, and any other value throws ClassCastException.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.functions.Consumer

class NullCheckConsumer(private val type: Int) :
    Consumer<Any> {

    companion object {
        @JvmField
        val errorConsumer = NullCheckConsumer(0)
        @JvmField
        val errorConsumerAlt = NullCheckConsumer(1)
    }

    override fun accept(value: Any) {
        when (type) {
            0, 1 -> value as Throwable
            else -> value as Unit
        }
    }
}
