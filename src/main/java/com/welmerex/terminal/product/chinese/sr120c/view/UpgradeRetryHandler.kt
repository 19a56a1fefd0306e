/*
 * Supplies error handling for the upgrade request. Step 1 and any step other than 0 or 2 bound an
 * error stream with RetryCounter on the shared attempts counter and map each error through step 0
 * or step 2. Steps 0 and 2 start activity.observeProgress and return a 4-second timer.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.callbacks.RetryCounter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 更新异常重试监听回调
 */
class UpgradeRetryHandler(
    private val activity: FirmwareUpgradeActivity,
    private val attempts: AtomicInteger,
    private val step: Int,
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(attempts: AtomicInteger, activity: FirmwareUpgradeActivity, step: Int) :
        this(activity, attempts, step)

    override fun accept(t: Any) {
        t as Throwable
        // 在此捕获错误并自处理进度监听

        activity.observeProgress(attempts)
    }

    override fun apply(t: Any): Any {
        // Step 0 casts the item to Throwable and throws ClassCastException otherwise; step 2
        // accepts any item.
        return when (step) {
            0 -> {
                t as Throwable
                // 在此捕获错误并自处理进度监听
                activity.observeProgress(attempts)
                // 延迟x秒后才允许访问
                Observable.timer(4, TimeUnit.SECONDS)
            }
            1 -> {
                val errors = t as Observable<Any>
                // Step 1 passes 9 to RetryCounter and the else branch passes 10, both with the
                // same attempts counter.
                errors.takeWhile(RetryCounter(attempts, 9))
                    .flatMap { UpgradeRetryHandler(activity, attempts, step = 0).apply(it) as Observable<Any> }
            }
            2 -> {
                activity.observeProgress(attempts)
                // 延迟x秒后才允许访问
                Observable.timer(4, TimeUnit.SECONDS)
            }
            else -> {
                val errors = t as Observable<Any>
                errors.takeWhile(RetryCounter(attempts, 10))
                    .flatMap { UpgradeRetryHandler(activity, attempts, step = 2).apply(it) as Observable<Any> }
            }
        }
    }
}
