/*
 * Function and predicate that share one AtomicInteger to cap how many items a stream lets through.
 * With id 0, apply increments the counter once per emission. Other ids wrap an Observable in
 * takeWhile, guarded by a new predicate instance over the same counter, and flatMap the surviving
 * items through a handler. test increments the counter and passes while it stays below a limit
 * picked by id.
 */
package app.callbacks

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.atomic.AtomicInteger
import com.welmerex.terminal.product.chinese.lg6121f.view.RxErrorLogger
import com.welmerex.terminal.product.chinese.sr4201sa.view.RetryTimerHandler
import com.welmerex.terminal.product.cross.xr2142t.view.ClickErrorHandler

/**
 * Counts attempts in [counter]; [id] selects the mapping or the limit that applies.
 */
@Suppress("UNCHECKED_CAST")
class RetryCounter(
    @JvmField val counter: AtomicInteger,
    @JvmField val id: Int
) : Function<Any, Any>, Predicate<Any> {
    /**
     * Even ids wrap an Observable in takeWhile, using a predicate one id lower that shares this
     * counter. For example, 2 uses limit 60 and 12 uses limit 20.
     */
    override fun apply(v: Any): Any {
        return when (id) {
            0 -> {
                // The emitted value itself is not used.
                (v as Number).toLong()
                // Returns the new count, so the first emission maps to 1.
                counter.incrementAndGet()
            }
            2 -> {
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 1))
                    .flatMap(RxErrorLogger.LOG_ERROR_0 as Function<Any, Observable<Any>>)
            }
            4 -> {
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 3))
                    .flatMap(RxErrorLogger.LOG_ERROR_1 as Function<Any, Observable<Any>>)
            }
            12 -> {
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 11))
                    .flatMap(RetryTimerHandler.pollStep0)
            }
            14 -> {
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 13))
                    .flatMap(RetryTimerHandler.pollStep1)
            }
            18 -> {
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 17))
                    .flatMap(ClickErrorHandler.HANDLER_5 as Function<Any, Observable<Any>>)
            }
            else ->  {
                // Any id not listed, odd ones included, ends up here with the predicate of id 19,
                // whose limit is 20.
                v as Observable<Any>
                v.takeWhile(RetryCounter(counter, 19))
                    .flatMap(ClickErrorHandler.HANDLER_6 as Function<Any, Observable<Any>>)
            }
        }
    }

    override fun test(t: Any): Boolean {
        // Ids not listed, such as 0, 2 or 12, get 24 * 60 * 60 = 86400.
        val _retry_intCount = when (id) {
            1, 3                                     -> 60
            5, 6, 9, 10                              -> 30
            7, 8, 11, 13, 15, 16, 17, 19, 21, 22     -> 20
            else                                     -> 24 * 60 * 60
        }

        // Incrementing before comparing means limit 20 passes counts 1 to 19 and rejects the 20th
        // item; nothing here resets the counter, so a shared counter keeps its count across
        // streams.
        return (counter.incrementAndGet()
                < _retry_intCount)
    }
}
