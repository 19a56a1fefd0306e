/*
 * Puts several RxJava callbacks, keyed by an index, into one class. As a Consumer<Throwable> it
 * swallows errors, as a Function it maps any input to a six-second timer Observable, and as a
 * Predicate it passes numbers below 150. Its only state is the immutable index, so the companion
 * builds one shared instance per index from 0 to 29 and adds aliases named after the click streams
 * that use them.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Lambda收口
 * <p>
 */
class ClickErrorHandler(@JvmField val index: Int) : Consumer<Throwable>,
    Function<Any, Any>, Predicate<Number> {
    // Errors are ignored for every index
    override fun accept(th: Throwable) {
        // Every branch, including else, is empty, so the error is consumed and nothing is
        // rethrown. The index chooses among identical no-ops.
        when (index) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            7 -> {}
            8 -> {}
            9 -> {}
            10 -> {}
            11 -> {}
            12 -> {}
            14 -> {}
            16 -> {}
            17 -> {}
            18 -> {}
            19 -> {}
            20 -> {}
            21 -> {}
            22 -> {}
            23 -> {}
            24 -> {}
            25 -> {}
            26 -> {}
            27 -> {}
            28 -> {}
            else -> {}
        }
    }

    /**
     * Passes while the value, truncated to Long, is under 150: 149.9 becomes 149 and passes, while
     * 150 fails. Index 13 and every other index give the same result.
     */
    override fun test(it: Number): Boolean {
        return when (index) {
            13 -> it.toLong() < 150L
            else -> it.toLong() < 150L
        }
    }


    /**
     * Each HANDLER_n wraps index n once, when the class loads. The names below are aliases for the
     * same objects, so for example blacklist === HANDLER_0.
     */
    companion object {
        @JvmField
        val HANDLER_0 = ClickErrorHandler(0)
        @JvmField
        val HANDLER_1 = ClickErrorHandler(1)
        @JvmField
        val HANDLER_2 = ClickErrorHandler(2)
        @JvmField
        val HANDLER_3 = ClickErrorHandler(3)
        @JvmField
        val HANDLER_4 = ClickErrorHandler(4)
        @JvmField
        val HANDLER_5 = ClickErrorHandler(5)
        @JvmField
        val HANDLER_6 = ClickErrorHandler(6)
        @JvmField
        val HANDLER_7 = ClickErrorHandler(7)
        @JvmField
        val HANDLER_8 = ClickErrorHandler(8)
        @JvmField
        val HANDLER_9 = ClickErrorHandler(9)
        @JvmField
        val HANDLER_10 = ClickErrorHandler(10)
        @JvmField
        val HANDLER_11 = ClickErrorHandler(11)
        @JvmField
        val HANDLER_12 = ClickErrorHandler(12)
        @JvmField
        val HANDLER_13 = ClickErrorHandler(13)
        @JvmField
        val HANDLER_14 = ClickErrorHandler(14)
        @JvmField
        val HANDLER_15 = ClickErrorHandler(15)
        @JvmField
        val HANDLER_16 = ClickErrorHandler(16)
        @JvmField
        val HANDLER_17 = ClickErrorHandler(17)
        @JvmField
        val HANDLER_18 = ClickErrorHandler(18)
        @JvmField
        val HANDLER_19 = ClickErrorHandler(19)
        @JvmField
        val HANDLER_20 = ClickErrorHandler(20)
        @JvmField
        val HANDLER_21 = ClickErrorHandler(21)
        @JvmField
        val HANDLER_22 = ClickErrorHandler(22)
        @JvmField
        val HANDLER_23 = ClickErrorHandler(23)
        @JvmField
        val HANDLER_24 = ClickErrorHandler(24)
        @JvmField
        val HANDLER_25 = ClickErrorHandler(25)
        @JvmField
        val HANDLER_26 = ClickErrorHandler(26)
        @JvmField
        val HANDLER_27 = ClickErrorHandler(27)
        @JvmField
        val HANDLER_28 = ClickErrorHandler(28)
        @JvmField
        val HANDLER_29 = ClickErrorHandler(29)

        // The screens name the handler of each click stream; every one ignores the error like the
        // indexed ones above.
        @JvmField
        val blacklist = HANDLER_0
        @JvmField
        val name = HANDLER_1
        @JvmField
        val speedLimit1 = HANDLER_2
        @JvmField
        val speedLimit = HANDLER_3
        @JvmField
        val delete = HANDLER_4
        /**
         * Indices 5 and 6 have no named alias, so the aliases jump from HANDLER_4 to HANDLER_7.
         * Indices 13, 15 and 24 to 29 are also reachable only through HANDLER_n.
         */
        @JvmField
        val ERROR_EFFECTIVE = HANDLER_7
        @JvmField
        val ERROR_REPEAT = HANDLER_8
        @JvmField
        val ERROR_DEVICE_NAME = HANDLER_9
        @JvmField
        val ERROR_REBOOT = HANDLER_10
        @JvmField
        val ERROR_RESTORE = HANDLER_11
        @JvmField
        val qosSwitchError = HANDLER_12
        @JvmField
        val qiyouClickError = HANDLER_14
        @JvmField
        val routerDetailError = HANDLER_16
        @JvmField
        val dhcpError = HANDLER_17
        @JvmField
        val pppoeError = HANDLER_18
        @JvmField
        val staticIpError = HANDLER_19
        @JvmField
        val instance = HANDLER_20
        // Mesh topology screen: main router, add router and mesh switch clicks.
        @JvmField
        val mainRouterClick = HANDLER_21
        @JvmField
        val addClick = HANDLER_22
        @JvmField
        val switchClick = HANDLER_23
    }

    /**
     * Returns Observable.timer(6, SECONDS), which emits a single 0L after six seconds and
     * completes. It is typed as Any to fit the Function<Any, Any> signature.
     */
    override fun apply(t: Any): Any {
        return when (index) {
            5 -> {
                // Only index 5 requires the input to be a Throwable; any other type throws
                // ClassCastException here. The other indices ignore the input.
                t as Throwable
              Observable.timer(6L, TimeUnit.SECONDS)
            }
            else -> {
              Observable.timer(6L, TimeUnit.SECONDS)
            }
        }
    }
}
