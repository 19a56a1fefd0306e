/*
 * Supplies thirteen shared Throwable consumers, indices 0 to 12, for RxJava subscriptions.
 * caseIndex is never read, so every instance acts the same.
 */
package com.welmerex.terminal.device

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer that ignores the throwable.
 */
class ErrorLogConsumer(val caseIndex: Int) : Consumer<Throwable> {
    companion object {
        @JvmField val ERROR_HANDLER_0 = ErrorLogConsumer(0)
        @JvmField val ERROR_HANDLER_1 = ErrorLogConsumer(1)
        @JvmField val ERROR_HANDLER_2 = ErrorLogConsumer(2)
        @JvmField val ERROR_HANDLER_3 = ErrorLogConsumer(3)
        @JvmField val ERROR_HANDLER_4 = ErrorLogConsumer(4)
        @JvmField val ERROR_HANDLER_5 = ErrorLogConsumer(5)
        @JvmField val ERROR_HANDLER_6 = ErrorLogConsumer(6)

        @JvmField val ERROR_HANDLER_7 = ErrorLogConsumer(7)
        @JvmField val ERROR_HANDLER_8 = ErrorLogConsumer(8)
        @JvmField val ERROR_HANDLER_9 = ErrorLogConsumer(9)


        @JvmField val ERROR_HANDLER_10 = ErrorLogConsumer(10)
        @JvmField val ERROR_HANDLER_11 = ErrorLogConsumer(11)

        @JvmField val ERROR_HANDLER_12 = ErrorLogConsumer(12)
    }

    /**
     * Because an onError consumer is given, RxJava counts the error as handled and does not report
     * it to RxJavaPlugins. The stream simply ends without any log.
     */
    override fun accept(it: Throwable) {
    }
}
