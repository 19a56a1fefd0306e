/*
 * Supplies RxJava error consumers that swallow every Throwable, so subscribers using them neither
 * crash nor report the error.
 */
package com.welmerex.terminal.product.cross.xr2142t

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that ignores errors.
 */
internal class ErrorIgnoringConsumer(
    private val index: Int
) : Consumer<Throwable> {

    /**
     * Every index, including those above 7, reaches an empty branch, so the index never changes
     * the outcome.
     */
    override fun accept(t: Throwable) {
        // Errors are ignored.
        when (index) {
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            5 -> { }
            6 -> { }
            7 -> { }
            else -> { }
        }
    }

    /**
     * There are nine shared instances, indexes 0 through 8, and errorHandler8 falls to the else
     * branch; they hold no state beyond the index, so one instance can serve any number of
     * subscriptions.
     */
    companion object {
        val errorHandler0: Consumer<Throwable> = ErrorIgnoringConsumer(0)
        val errorHandler1: Consumer<Throwable> = ErrorIgnoringConsumer(1)
        val errorHandler2: Consumer<Throwable> = ErrorIgnoringConsumer(2)
        val errorHandler3: Consumer<Throwable> = ErrorIgnoringConsumer(3)
        val errorHandler4: Consumer<Throwable> = ErrorIgnoringConsumer(4)
        val errorHandler5: Consumer<Throwable> = ErrorIgnoringConsumer(5)
        val errorHandler6: Consumer<Throwable> = ErrorIgnoringConsumer(6)
        val errorHandler7: Consumer<Throwable> = ErrorIgnoringConsumer(7)
        val errorHandler8: Consumer<Throwable> = ErrorIgnoringConsumer(8)
    }
}
