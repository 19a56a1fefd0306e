/*
 * Supplies retry handlers for FirmwareUpgradeActivity that share one retryCount. The counting
 * kinds keep the incoming Observable only while a RetryCounter allows, with limit 5 for kind 1 and
 * 6 for any other unlisted kind, and map each item to a kind-0 or kind-2 handler. Those handlers
 * call scheduleRetry with 30 and return a 3-second timer.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.callbacks.RetryCounter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicInteger

/**
 * Retry handlers used by [FirmwareUpgradeActivity]: kinds 1 and 3 limit the retries,
 * kinds 0 and 2 wait three seconds before the next attempt.
 */
class FirmwareUpgradeRetry(
  private val activity: FirmwareUpgradeActivity,
  private val retryCount: AtomicInteger,
  private val kind: Int
) : Function<Any, io.reactivex.rxjava3.core.ObservableSource<out Any>>, Consumer<Throwable> {

    /**
     * Same as the primary constructor with the first two arguments in the other order.
     */
    constructor(
      retryCount: AtomicInteger,
      activity: FirmwareUpgradeActivity,
      kind: Int
    ) : this(activity, retryCount, kind)

    override fun apply(t: Any): io.reactivex.rxjava3.core.ObservableSource<out Any> {
        // Kinds 0 and 2 run identical code; they differ only in which counting kind creates them.
        when (kind) {
            0 -> {
                FirmwareUpgradeActivity.scheduleRetry(activity, retryCount, 30)
                return io.reactivex.rxjava3.core.Observable.timer(3, java.util.concurrent.TimeUnit.SECONDS)
            }
            1 -> {
                // Unchecked cast; a t that is not an Observable fails with ClassCastException.
                val observable = t as io.reactivex.rxjava3.core.Observable<Any>
                return observable.takeWhile(RetryCounter(retryCount, 5))
                    .flatMap(FirmwareUpgradeRetry(activity, retryCount, 0))
            }
            2 -> {
                FirmwareUpgradeActivity.scheduleRetry(activity, retryCount, 30)
                return io.reactivex.rxjava3.core.Observable.timer(3, java.util.concurrent.TimeUnit.SECONDS)
            }
            else -> {
                val observable = t as io.reactivex.rxjava3.core.Observable<Any>
                return observable.takeWhile(RetryCounter(retryCount, 6))
                    .flatMap(FirmwareUpgradeRetry(activity, retryCount, 2))
            }
        }
    }

    /**
     * Calls scheduleRetry whatever the kind.
     */
    override fun accept(t: Throwable) {
        FirmwareUpgradeActivity.scheduleRetry(activity, retryCount, 30)
    }
}
