/*
 * Supplies RxJava Throwable consumers whose accept does nothing, so a stream subscribed with one
 * as its error callback has each error consumed and dropped, with no logging and no rethrow.
 */
package com.welmerex.terminal.device.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * index only tells the shared instances apart; accept never reads it.
 */
class ErrorLogConsumer(val index: Int) : Consumer<Throwable> {

    override fun accept(it: Throwable) {}

    companion object {
        @JvmField val ERROR_CONSUMER_0 = ErrorLogConsumer(0)
        @JvmField val ERROR_CONSUMER_1 = ErrorLogConsumer(1)
        @JvmField val ERROR_CONSUMER_2 = ErrorLogConsumer(2)
        @JvmField val ERROR_CONSUMER_3 = ErrorLogConsumer(3)
        @JvmField val ERROR_CONSUMER_4 = ErrorLogConsumer(4)
        @JvmField val ERROR_CONSUMER_5 = ErrorLogConsumer(5)
        @JvmField val ERROR_CONSUMER_6 = ErrorLogConsumer(6)
        @JvmField val ERROR_CONSUMER_7 = ErrorLogConsumer(7)
        @JvmField val ERROR_CONSUMER_8 = ErrorLogConsumer(8)
        @JvmField val ERROR_CONSUMER_9 = ErrorLogConsumer(9)
        @JvmField val ERROR_CONSUMER_10 = ErrorLogConsumer(10)
        @JvmField val ERROR_CONSUMER_11 = ErrorLogConsumer(11)
        @JvmField val ERROR_CONSUMER_12 = ErrorLogConsumer(12)
        @JvmField val ERROR_CONSUMER_13 = ErrorLogConsumer(13)
        @JvmField val ERROR_CONSUMER_14 = ErrorLogConsumer(14)
        @JvmField val ERROR_CONSUMER_15 = ErrorLogConsumer(15)
        @JvmField val ERROR_CONSUMER_16 = ErrorLogConsumer(16)
        @JvmField val ERROR_CONSUMER_17 = ErrorLogConsumer(17)
        @JvmField val ERROR_CONSUMER_18 = ErrorLogConsumer(18)
        @JvmField val ERROR_CONSUMER_19 = ErrorLogConsumer(19)
        @JvmField val ERROR_CONSUMER_20 = ErrorLogConsumer(20)
        @JvmField val ERROR_CONSUMER_21 = ErrorLogConsumer(21)
        @JvmField val ERROR_CONSUMER_22 = ErrorLogConsumer(22)
        @JvmField val ERROR_CONSUMER_23 = ErrorLogConsumer(23)
        @JvmField val ERROR_CONSUMER_24 = ErrorLogConsumer(24)
        @JvmField val ERROR_CONSUMER_25 = ErrorLogConsumer(25)
        @JvmField val ERROR_CONSUMER_26 = ErrorLogConsumer(26)
        @JvmField val ERROR_CONSUMER_27 = ErrorLogConsumer(27)
        @JvmField val ERROR_CONSUMER_28 = ErrorLogConsumer(28)
        @JvmField val ERROR_CONSUMER_29 = ErrorLogConsumer(29)
    }
}
