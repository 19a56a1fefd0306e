/*
 * RetryDelayFunction2 turns a stream of triggers into delays. Items pass while RetryCounter
 * accepts them, and each passing item updates the activity's progress and becomes a 3 second
 * timer.
 */
package com.welmerex.terminal.product.overseas.view

import app.callbacks.RetryCounter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class RetryDelayFunction(val activity: FirmwareUpgradeActivity, val retryCount: AtomicInteger) :
    Function<Any, Observable<Long>> {

    override fun apply(t: Any): Observable<Long> {
        FirmwareUpgradeActivity.updateProgress(activity, retryCount)
        return Observable.timer(3, TimeUnit.SECONDS)
    }
}

class RetryDelayFunction2(
    val retryCount: AtomicInteger,
    val activity: FirmwareUpgradeActivity,
) : Function<Observable<Any>, Observable<Long>> {
    override fun apply(t: Observable<Any>): Observable<Long> {
        // Both classes use the same AtomicInteger, so the progress update and the counter check
        // see one count.
        return t.takeWhile(
            RetryCounter(
                retryCount, 23
            )).flatMap(RetryDelayFunction(activity, retryCount))
    }
}
