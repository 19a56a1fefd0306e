/*
 * Bundles three RxJava callbacks in one object. The Function maps any item to a six-second timer,
 * the Predicate passes numbers below 120, and the Consumer ignores what it receives. The companion
 * has thirty ready-made instances that differ only in their attempt value.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Shared Rx callbacks for polling: errors are ignored, the next poll is delayed
 * by six seconds, and polling continues while the value is below 120.
 */
class RetryTimerHandler(
    val attempt: Int
) : Function<Any, Observable<Long>>,
    Predicate<Any>, Consumer<Any> {

    /**
     * The input is ignored; Observable.timer emits a single 0L after six seconds and then
     * completes.
     */
    override fun apply(it: Any) = Observable.timer(6, TimeUnit.SECONDS)
    /**
     * A non-numeric value throws ClassCastException. toLong truncates, so 119.9 becomes 119 and
     * passes, while 120 fails.
     */
    override fun test(it: Any) = (it as Number).toLong() < 120L

    // Errors are swallowed.
    override fun accept(it: Any) {}

    /**
     * The instances hold no mutable state, so each one can be shared across subscriptions.
     */
    companion object {
        /**
         * Instances pollStep0 to pollStep29 carry attempt values 0 to 29.
         */
        val pollStep0 = RetryTimerHandler(0)
        val pollStep1 = RetryTimerHandler(1)
        val pollStep2 = RetryTimerHandler(2)
        val pollStep3 = RetryTimerHandler(3)
        val pollStep4 = RetryTimerHandler(4)
        val pollStep5 = RetryTimerHandler(5)
        val pollStep6 = RetryTimerHandler(6)
        val pollStep7 = RetryTimerHandler(7)
        val pollStep8 = RetryTimerHandler(8)
        val pollStep9 = RetryTimerHandler(9)
        val pollStep10 = RetryTimerHandler(10)
        val pollStep11 = RetryTimerHandler(11)
        val pollStep12 = RetryTimerHandler(12)
        val pollStep13 = RetryTimerHandler(13)
        val pollStep14 = RetryTimerHandler(14)
        val pollStep15 = RetryTimerHandler(15)
        val pollStep16 = RetryTimerHandler(16)
        val pollStep17 = RetryTimerHandler(17)
        val pollStep18 = RetryTimerHandler(18)
        val pollStep19 = RetryTimerHandler(19)
        val pollStep20 = RetryTimerHandler(20)
        val pollStep21 = RetryTimerHandler(21)
        val pollStep22 = RetryTimerHandler(22)
        val pollStep23 = RetryTimerHandler(23)
        val pollStep24 = RetryTimerHandler(24)
        val pollStep25 = RetryTimerHandler(25)
        val pollStep26 = RetryTimerHandler(26)
        val pollStep27 = RetryTimerHandler(27)
        val pollStep28 = RetryTimerHandler(28)
        val pollStep29 = RetryTimerHandler(29)
    }
}
