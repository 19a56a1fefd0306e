/*
 * Decides for each error from a retry stream whether to wait 5 seconds and resubscribe or to fail
 * with that error. The counter is shared with RetryCountPredicate, which has already incremented
 * it for this error, so counter.get() equals the number of errors seen; at maxRetries or more the
 * error is re-emitted. With checkApiCode set, an ApiException is retried only for exceptionBean
 * codes 20011 and 20029, while any other Throwable follows the unchecked rule.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.base.model.ApiException
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

public final class RetryDelayFunction(
    val counter: AtomicInteger,
    val checkApiCode: Boolean,
    val maxRetries: Int
) : io.reactivex.rxjava3.functions.Function<Throwable, Observable<Long>> {

    public override fun apply(error: Throwable): Observable<Long> {
        counter.get()
        error.message
        if (checkApiCode) {
            if (error !is ApiException) {
                // With maxRetries 4, the fourth error arrives with counter at 4 and fails here.
                return if (counter.get() >= maxRetries) {
                    Observable.error(error)
                } else {
                    Observable.timer(5L, TimeUnit.SECONDS)
                }
            }
            // Only API errors 20011 and 20029 are retried after a delay.
            return if (counter.get() >= maxRetries) {
                Observable.error(error)
            } else {
                val bean = error.exceptionBean
                if (bean != null && bean.code == 20011) {
                    Observable.timer(5L, TimeUnit.SECONDS)
                } else {
                    val otherBean = error.exceptionBean
                    if (otherBean != null && otherBean.code == 20029) {
                        Observable.timer(5L, TimeUnit.SECONDS)
                    } else {
                        Observable.error(error)
                    }
                }
            }
        }
        return if (counter.get() >= maxRetries) {
            Observable.error(error)
        } else {
            Observable.timer(5L, TimeUnit.SECONDS)
        }
    }
}
