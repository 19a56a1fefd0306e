/*
 * An RxJava error consumer whose accept discards every throwable it receives; the four shared
 * instances differ only in the index passed in, which accept never reads.
 */
package com.welmerex.terminal.product.overseas.view.wan

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(private val index: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

    companion object {

        @JvmField
        val FIRST = ErrorLogConsumer(0)

        @JvmField
        val SECOND = ErrorLogConsumer(1)

        @JvmField
        val THIRD = ErrorLogConsumer(2)

        @JvmField
        val FOURTH = ErrorLogConsumer(3)
    }

}
