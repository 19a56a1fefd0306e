/*
 * Acts as a shared no-op callback and a numeric threshold filter for Rx chains. The companion
 * holds twenty-six prebuilt instances with indices 0 to 25, but index is never read, so every
 * instance behaves the same.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class IndexedConsumer(val index: Int) : Consumer<Any>, Predicate<Any> {
    companion object {
        val INSTANCE_0 = IndexedConsumer(0)
        val INSTANCE_1 = IndexedConsumer(1)
        val INSTANCE_2 = IndexedConsumer(2)
        val INSTANCE_3 = IndexedConsumer(3)
        val INSTANCE_4 = IndexedConsumer(4)
        val INSTANCE_5 = IndexedConsumer(5)
        val INSTANCE_6 = IndexedConsumer(6)
        val INSTANCE_7 = IndexedConsumer(7)
        val INSTANCE_8 = IndexedConsumer(8)
        val INSTANCE_9 = IndexedConsumer(9)
        val INSTANCE_10 = IndexedConsumer(10)
        val INSTANCE_11 = IndexedConsumer(11)
        val INSTANCE_12 = IndexedConsumer(12)
        val INSTANCE_13 = IndexedConsumer(13)
        val INSTANCE_14 = IndexedConsumer(14)
        val INSTANCE_15 = IndexedConsumer(15)
        val INSTANCE_16 = IndexedConsumer(16)
        val INSTANCE_17 = IndexedConsumer(17)
        val INSTANCE_18 = IndexedConsumer(18)
        val INSTANCE_19 = IndexedConsumer(19)
        // Error consumers of the speed diagnosis clicks and of the local start-test call (its
        // reply is not used either; the screen moves on by its own 2 s timer).
        val CHOOSE_SERVER_START_CLICK_ERROR = IndexedConsumer(20)
        val CHOOSE_SERVER_FINISH_CLICK_ERROR = IndexedConsumer(21)
        val START_TEST_CLICK_ERROR = IndexedConsumer(22)
        val TEST_AGAIN_CLICK_ERROR = IndexedConsumer(23)
        val START_SPEED_TEST_RESULT = IndexedConsumer(24)
        val START_SPEED_TEST_ERROR = IndexedConsumer(25)
    }

    /**
     * Does nothing with its argument, so subscribing with any instance discards whatever item or
     * error it receives.
     */
    override fun accept(bottomHour: Any) {
    }

    /**
     * Passes values whose long form is below 180: 179 passes and 180 fails, and 179.9 truncates to
     * 179 and passes. A non-Number argument throws ClassCastException.
     */
    override fun test(t: Any): Boolean {
        return (t as Number).toLong() < 180
    }
}
