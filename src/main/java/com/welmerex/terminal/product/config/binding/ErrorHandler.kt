/*
 * Provides shared RxJava handlers: accept swallows any Throwable, and apply shifts an upstream
 * Observable by three seconds. Neither method reads kind, so the thirty companion instances differ
 * only in the number they store. The apply signature matches the handler function taken by
 * repeatWhen or retryWhen, where delaying the notification stream postpones each resubscription.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

class ErrorHandler(private val kind: Int) :
    Consumer<Throwable>,
    Function<Observable<*>, ObservableSource<*>> {

    /**
     * Errors are dropped with no log or rethrow, so a stream using this consumer ends silently on
     * error.
     */
    override fun accept(t: Throwable) = Unit

    /**
     * Both branches delay by 3 seconds, so every kind, including 19, behaves the same.
     */
    override fun apply(upstream: Observable<*>): ObservableSource<*> {
        return when (kind) {
            // delay with only a time and a unit runs on the computation scheduler and shifts items
            // and completion, while an error is forwarded without waiting.
            19 -> upstream.delay(3, TimeUnit.SECONDS)
            else -> upstream.delay(3, TimeUnit.SECONDS)
        }
    }

    /**
     * The instances hold no state beyond kind, so any number of subscribers can share them.
     */
    companion object {
        val ignoreErrorZero = ErrorHandler(0)
        val ignoreErrorOne = ErrorHandler(1)
        val ignoreErrorTwo = ErrorHandler(2)
        val ignoreErrorThree = ErrorHandler(3)
        val ignoreErrorFour = ErrorHandler(4)
        val ignoreErrorFive = ErrorHandler(5)
        val ignoreErrorSix = ErrorHandler(6)
        val ignoreErrorSeven = ErrorHandler(7)
        val ignoreErrorEight = ErrorHandler(8)
        val ignoreErrorNine = ErrorHandler(9)
        val ignoreErrorTen = ErrorHandler(10)
        val ignoreErrorEleven = ErrorHandler(11)
        val ignoreErrorTwelve = ErrorHandler(12)
        val ignoreErrorThirteen = ErrorHandler(13)
        val ignoreErrorFourteen = ErrorHandler(14)
        val ignoreErrorFifteen = ErrorHandler(15)
        val ignoreErrorSixteen = ErrorHandler(16)
        val ignoreErrorSeventeen = ErrorHandler(17)
        val ignoreErrorEighteen = ErrorHandler(18)
        val delayErrorSignal = ErrorHandler(19)
        val delayCompletedSignal = ErrorHandler(20)
        val ignoreErrorTwentyOne = ErrorHandler(21)
        val ignoreErrorTwentyTwo = ErrorHandler(22)
        val ignoreErrorTwentyThree = ErrorHandler(23)
        val ignoreErrorTwentyFour = ErrorHandler(24)
        val ignoreErrorTwentyFive = ErrorHandler(25)
        val ignoreErrorTwentySix = ErrorHandler(26)
        val ignoreErrorTwentySeven = ErrorHandler(27)
        val ignoreErrorTwentyEight = ErrorHandler(28)
        val ignoreErrorTwentyNine = ErrorHandler(29)
    }
}
