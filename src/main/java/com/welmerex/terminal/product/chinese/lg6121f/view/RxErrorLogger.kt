/*
 * Supplies reusable RxJava callbacks as shared instances, one for each kind number from 0 to 29,
 * and each instance works both as a Consumer and as a mapping Function.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Shared Rx callbacks: [accept] ignores the received error, [apply] maps any value
 * to a 500 ms timer.
 */
class RxErrorLogger(
    private val kind: Int
) : Consumer<Any>,
    Function<Any, Any> {

    /**
     * The body is empty, so using an instance as an onError consumer keeps the error from reaching
     * RxJava's global error handler and drops it without a trace.
     */
    override fun accept(throwable: Any) {
    }

    /**
     * The incoming value is not read. Each call builds a new timer that emits the single value 0
     * after 500 ms and then completes, so inside a flatMap or switchMap it turns each upstream
     * item into one tick half a second later.
     */
    override fun apply(value: Any): Any {
        return Observable.timer(500, TimeUnit.MILLISECONDS)
    }

    companion object {
        @JvmField
        val LOG_ERROR_0 = RxErrorLogger(0)

        @JvmField
        val LOG_ERROR_1 = RxErrorLogger(1)

        @JvmField
        val LOG_ERROR_2 = RxErrorLogger(2)

        @JvmField
        val LOG_ERROR_3 = RxErrorLogger(3)

        @JvmField
        val LOG_ERROR_4 = RxErrorLogger(4)

        @JvmField
        val LOG_ERROR_5 = RxErrorLogger(5)

        @JvmField
        val LOG_ERROR_6 = RxErrorLogger(6)

        @JvmField
        val LOG_ERROR_7 = RxErrorLogger(7)

        @JvmField
        val LOG_ERROR_8 = RxErrorLogger(8)

        @JvmField
        val LOG_ERROR_9 = RxErrorLogger(9)

        @JvmField
        val LOG_ERROR_10 = RxErrorLogger(10)

        @JvmField
        val LOG_ERROR_11 = RxErrorLogger(11)

        @JvmField
        val LOG_ERROR_12 = RxErrorLogger(12)

        @JvmField
        val LOG_ERROR_13 = RxErrorLogger(13)

        @JvmField
        val LOG_ERROR_14 = RxErrorLogger(14)

        @JvmField
        val LOG_ERROR_15 = RxErrorLogger(15)

        @JvmField
        val LOG_ERROR_16 = RxErrorLogger(16)

        /**
         * It is built with kind 17 in the same numbered sequence as its neighbours, and only its
         * name stands apart.
         */
        @JvmField
        val TIMER_DELAY = RxErrorLogger(17)

        @JvmField
        val LOG_ERROR_18 = RxErrorLogger(18)

        @JvmField
        val LOG_ERROR_19 = RxErrorLogger(19)

        @JvmField
        val LOG_ERROR_20 = RxErrorLogger(20)

        @JvmField
        val LOG_ERROR_21 = RxErrorLogger(21)

        @JvmField
        val LOG_ERROR_22 = RxErrorLogger(22)

        @JvmField
        val LOG_ERROR_23 = RxErrorLogger(23)

        @JvmField
        val LOG_ERROR_24 = RxErrorLogger(24)

        @JvmField
        val LOG_ERROR_25 = RxErrorLogger(25)

        @JvmField
        val LOG_ERROR_26 = RxErrorLogger(26)

        @JvmField
        val LOG_ERROR_27 = RxErrorLogger(27)

        @JvmField
        val LOG_ERROR_28 = RxErrorLogger(28)

        @JvmField
        val LOG_ERROR_29 = RxErrorLogger(29)
    }
}
