/*
 * Acts as a retry limit: each test takes one count from the shared counter and passes while the
 * previous count is below maxRetries, and both id branches give the same result.
 */
package com.welmerex.terminal.product.config.binding

import java.util.concurrent.atomic.AtomicInteger

public final class RetryCountPredicate(
    val counter: AtomicInteger,
    val maxRetries: Int,
    val id: Int
) : io.reactivex.rxjava3.functions.Predicate<Throwable> {

    public override fun test(error: Throwable): Boolean {
        return when (id) {
            0 -> counter.getAndIncrement() < maxRetries
            else -> counter.getAndIncrement() < maxRetries
        }
    }
}
