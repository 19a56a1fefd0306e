/*
 * Drives the firmware upgrade progress bar and the retry and repeat streams around the status
 * query, with kind choosing the role an instance plays. As a Consumer, each tick moves the bar
 * linearly toward 95% from the activity's updateCount. It then ends the upgrade as finished when
 * every entry of mUpdatingStateList has state "2", or as failed once the shared counter reaches
 * 20. As a Function, kind 1 wraps an error stream and any other kind except 0 or 2 wraps a
 * completion stream, mapping each item that RetryCounter lets through to a kind 0 or 2 handler
 * that schedules the next attempt and returns a 3-second timer. Every handler built from the same
 * AtomicInteger reads and advances one shared count.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.callbacks.RetryCounter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import kotlin.math.floor

/** Processes upgrade progress ticks, calculates the progress percentage, and handles completion, error and retry states. */
class UpgradeProgressHandler : Consumer<Any>, Function<Any, ObservableSource<*>> {
    /**
     * In accept, 4 schedules a retry and any other value updates progress; in apply, 0 and 2 retry
     * with a delay, 1 wraps errors and every other value wraps completions.
     */
    val kind: Int
    val counter: AtomicInteger
    val activity: FirmwareUpgradeActivity
    val flow: FirmwareUpgradeFlow

    constructor(activity: FirmwareUpgradeActivity, counter: AtomicInteger, flow: FirmwareUpgradeFlow, kind: Int) {
        this.kind = kind; this.activity = activity; this.counter = counter; this.flow = flow
    }

    /**
     * Sets the same four fields as the other constructor; only the order of counter and activity
     * in the argument list differs.
     */
    constructor(counter: AtomicInteger, activity: FirmwareUpgradeActivity, flow: FirmwareUpgradeFlow, kind: Int) {
        this.kind = kind; this.counter = counter; this.activity = activity; this.flow = flow
    }

    override fun accept(response: Any) {
        when (kind) {
            4 -> FirmwareUpgradeFlow.scheduleRetry(activity, counter, flow)
            else -> {
                val upgradeActivity = activity
                val upgradeFlow = flow
                // Progress grows linearly from the start value towards 95% over 20 ticks.
                val startPercent = upgradeActivity.updateCount
                // With updateCount 35 and counter 4 this gives 35 + 4 * (60 / 20) = 47; at counter
                // 20 it reaches exactly 95.
                var currentPercent = startPercent + (counter.get() * ((95f - startPercent) / 20))
                // A negative counter would push the value below the start, so it is pinned to the
                // start rounded up.
                if (currentPercent < startPercent) currentPercent = ceil(startPercent.toDouble()).toFloat()
                // Capping at 95 leaves 99 and 100 to the completion paths; a start above 95 is
                // also pulled down to 95 here.
                if (currentPercent >= 95f) currentPercent = 95f
                upgradeActivity.mProgressButtonView.setProgress(floor(currentPercent.toDouble()).toInt())
                val updateItems = upgradeActivity.mUpdatingStateList
                if (updateItems.isNotEmpty()) {
                    // Each item is cast to UpdateStateResponse, so an item of any other type
                    // throws ClassCastException.
                    val successCount = updateItems.count { (it as UpdateStateResponse).updateState == "2" }
                    if (successCount == updateItems.size) {
                        upgradeActivity.queryDisposable?.dispose()
                        upgradeActivity.descClickDisposable?.dispose()
                        upgradeActivity.mProgressButtonView.setProgress(99)
                        upgradeActivity.mProgressButtonView.setViewEnable(false)
                        FirmwareUpgradeFlow.showUpgradeFinished(upgradeActivity)
                    } else if (counter.get() >= 20) {
                        val it = updateItems[0] as UpdateStateResponse
                        upgradeActivity.queryDisposable?.dispose()
                        upgradeActivity.descClickDisposable?.dispose()
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(upgradeActivity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                        upgradeActivity.onUpgradeFinished()
                    }
                } else {
                    // With no state entries at all, the same 20-tick limit ends the upgrade as
                    // failed.
                    if (counter.get() >= 20) {
                        upgradeActivity.queryDisposable?.dispose()
                        upgradeActivity.descClickDisposable?.dispose()
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(upgradeActivity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                        upgradeActivity.onUpgradeFinished()
                    }
                }
            }
        }
    }

    override fun apply(objs: Any): ObservableSource<*> {
        return when (kind) {
            0 -> {
                // Schedules the next attempt and returns a 3-second timer as the inner stream for
                // the caller's flatMap.
                FirmwareUpgradeFlow.scheduleRetry(activity, counter, flow)
                Observable.timer(3, TimeUnit.SECONDS)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val errors = objs as Observable<Throwable>
                val counter = counter
                // The cast assumes the input is a stream of Throwable; each error that passes
                // RetryCounter with limit 7 becomes a kind 0 handler's timer, sharing this
                // counter.
                errors.takeWhile(RetryCounter(counter, 7))
                    .flatMap(UpgradeProgressHandler(activity, counter, flow, 0))
            }
            2 -> {
                FirmwareUpgradeFlow.scheduleRetry(activity, counter, flow)
                Observable.timer(3, TimeUnit.SECONDS)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val completed = objs as Observable<Any>
                val counter = counter
                // Same shape for the completion stream with a limit of 8, each item mapped through
                // a kind 2 handler.
                completed.takeWhile(RetryCounter(counter, 8))
                    .flatMap(UpgradeProgressHandler(activity, counter, flow, 2))
            }
        }
    }
}
