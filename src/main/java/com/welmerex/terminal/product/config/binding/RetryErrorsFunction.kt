/*
 * Serves as the retryWhen handler, giving each subscription its own counter that is shared by a
 * takeWhile count check and the delay decision. With maxRetries 4, errors one to three each wait 5
 * s before resubscribing, and the fourth is emitted as the error.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

public final class RetryErrorsFunction(
    val maxRetries: Int,
    val checkApiCode: Boolean
) : io.reactivex.rxjava3.functions.Function<Observable<Throwable>, Observable<*>> {

    public override fun apply(errors: Observable<Throwable>): Observable<*> {
        val counter = AtomicInteger()
        val result = errors.takeWhile(RetryCountPredicate(counter, maxRetries, 0))
            .flatMap(RetryDelayFunction(counter, checkApiCode, maxRetries))
        return result
    }
}
