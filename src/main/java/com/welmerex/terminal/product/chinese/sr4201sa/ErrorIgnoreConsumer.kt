/*
 * Supplies RxJava error callbacks that swallow any Throwable, as nine shared instances that differ
 * only in kind; the settings fragment passes instances 5 to 8 as the error side of its click
 * subscriptions.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import io.reactivex.rxjava3.functions.Consumer

class ErrorIgnoreConsumer(
    val kind: Int
) : Consumer<Throwable> {

    companion object {
        @JvmField
        val ERROR_HANDLER_0 = ErrorIgnoreConsumer(0)

        @JvmField
        val ERROR_HANDLER_1 = ErrorIgnoreConsumer(1)

        @JvmField
        val ERROR_HANDLER_2 = ErrorIgnoreConsumer(2)

        @JvmField
        val ERROR_HANDLER_3 = ErrorIgnoreConsumer(3)

        @JvmField
        val ERROR_HANDLER_4 = ErrorIgnoreConsumer(4)

        @JvmField
        val ERROR_HANDLER_5 = ErrorIgnoreConsumer(5)

        @JvmField
        val ERROR_HANDLER_6 = ErrorIgnoreConsumer(6)

        @JvmField
        val ERROR_HANDLER_7 = ErrorIgnoreConsumer(7)

        @JvmField
        val ERROR_HANDLER_8 = ErrorIgnoreConsumer(8)
    }

    /**
     * Because onError ends a stream, a click stream that fails stops emitting and nothing is
     * reported.
     */
    override fun accept(param: Throwable) {
        // Ignore error
    }
}
