/*
 * Supplies RxJava error callbacks that swallow every Throwable, so a subscription handed one of
 * them never lets an error escape to RxJava's global error handler. Each instance stores an index,
 * but accept never reads it, so all thirty instances behave the same.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    val index :Int
) : Consumer<Throwable> {
    /**
     * The empty body drops the error. Passing this as onError still counts as an error handler, so
     * RxJava does not wrap the error in OnErrorNotImplementedException.
     */
    override fun accept(it: Throwable) {

    }

    /**
     * Thirty shared instances, with indexes 0 through 29 matching each name's suffix, so callers
     * can reuse one instead of allocating a new consumer for each subscription.
     */
    companion object {
        val errorConsumer0 = ErrorConsumer(0)
        val errorConsumer1 = ErrorConsumer(1)
        val errorConsumer2 = ErrorConsumer(2)
        val errorConsumer3 = ErrorConsumer(3)
        val errorConsumer4 = ErrorConsumer(4)
        val errorConsumer5 = ErrorConsumer(5)
        val errorConsumer6 = ErrorConsumer(6)
        val errorConsumer7 = ErrorConsumer(7)
        val errorConsumer8 = ErrorConsumer(8)
        val errorConsumer9 = ErrorConsumer(9)
        val errorConsumer10 = ErrorConsumer(10)
        val errorConsumer11 = ErrorConsumer(11)
        val errorConsumer12 = ErrorConsumer(12)
        val errorConsumer13 = ErrorConsumer(13)
        val errorConsumer14 = ErrorConsumer(14)
        val errorConsumer15 = ErrorConsumer(15)
        val errorConsumer16 = ErrorConsumer(16)
        val errorConsumer17 = ErrorConsumer(17)
        val errorConsumer18 = ErrorConsumer(18)
        val errorConsumer19 = ErrorConsumer(19)
        val errorConsumer20 = ErrorConsumer(20)
        val errorConsumer21 = ErrorConsumer(21)
        val errorConsumer22 = ErrorConsumer(22)
        val errorConsumer23 = ErrorConsumer(23)
        val errorConsumer24 = ErrorConsumer(24)
        val errorConsumer25 = ErrorConsumer(25)
        val errorConsumer26 = ErrorConsumer(26)
        val errorConsumer27 = ErrorConsumer(27)
        val errorConsumer28 = ErrorConsumer(28)
        val errorConsumer29 = ErrorConsumer(29)
    }
}
