/*
 * Drives the firmware upgrade progress screen, and the type given at construction decides what
 * each call does. In apply, types 1 and the default branch cut a notification stream with
 * RetryCounter (limits 15 and 16). They pass each item to a new type-0 or type-2 instance with the
 * same counter and controller, which requests the upgrade state and then waits three seconds. In
 * accept, type 4 only requests the state. Other types advance the progress button and end the
 * upgrade on success, on unsupported firmware, or after 20 counts.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.callbacks.RetryCounter
import app.util.AppSupportUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class UpgradeProgressHandler(
    private val activity: FirmwareUpgradeActivity,
    private val counter: AtomicInteger,
    private val progressTask: FirmwareUpgradeController,
    private val type: Int
) : Consumer<Any>, Function<Any, Observable<*>> {

    constructor(
        counter: AtomicInteger,
        activity: FirmwareUpgradeActivity,
        progressTask: FirmwareUpgradeController,
        type: Int
    ) : this(activity, counter, progressTask, type)

    override fun accept(t: Any) {
        when (type) {
            4 -> {
                FirmwareUpgradeController.requestUpgradeState(activity, counter, progressTask)
            }
            else -> {
                // Spreads the remaining progress up to 95 over 20 attempts
                val startProgress = activity.mInitialProgress
                var progress = 95.0f
                // Example: with mInitialProgress 15 and counter 5, step is 5 * (80 / 20) = 20, so
                // current is 35 and the button shows 35. At counter 20, current reaches 95 and is
                // held at 95.
                val step = counter.get() * ((95.0f - startProgress) / 20)
                val initial = activity.mInitialProgress
                var current = step + initial
                // current drops below the start only when step is negative, as with a start above
                // 95. It then becomes the start rounded up, and any value at or above 95 is shown
                // as 95.
                if (current < initial) {
                    current = Math.ceil(initial.toDouble()).toFloat()
                }
                if (!(current >= 95.0f)) {
                    progress = current
                }
                activity.progressButtonView.setProgress(Math.floor(progress.toDouble()).toInt())
                val response = activity.mUpdateStateResponse
                if (response != null) {
                    // When updateState is "2", both subscriptions are disposed, the button is set
                    // to 99 and disabled, and the controller's onUpgradeSuccess runs.
                    val finished = response.updateState == "2"
                    if (finished) {
                        activity.mUpgradeStateDisposable?.dispose()
                        activity.mProgressDisposable?.dispose()
                        activity.progressButtonView.setProgress(99)
                        activity.progressButtonView.setViewEnable(false)
                        FirmwareUpgradeController.onUpgradeSuccess(progressTask)
                    } else if (counter.get() >= 20) {
                        // After 20 counts without that state, a firmware version that
                        // isRouterVersionSupported rejects is still treated as success, with "0"
                        // used when fwVersion is null. A supported version ends as a failure with
                        // a toast.
                        val fwVersion = activity.mUpdateStateResponse?.fwVersion ?: "0"
                        if (!AppSupportUtils.isRouterVersionSupported(fwVersion)) {
                            activity.mUpgradeStateDisposable?.dispose()
                            activity.mProgressDisposable?.dispose()
                            activity.progressButtonView.setProgress(99)
                            activity.progressButtonView.setViewEnable(false)
                            FirmwareUpgradeController.onUpgradeSuccess(progressTask)
                        } else {
                            activity.mUpgradeStateDisposable?.dispose()
                            activity.mProgressDisposable?.dispose()
                            CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                            FirmwareUpgradeActivity.onUpgradeFailed(activity)
                        }
                    }
                } else if (counter.get() >= 20) {
                    activity.mUpgradeStateDisposable?.dispose()
                    activity.mProgressDisposable?.dispose()
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                    FirmwareUpgradeActivity.onUpgradeFailed(activity)
                }
            }
        }
    }

    override fun apply(t1: Any): Observable<*> {
        when (type) {
            0 -> {
                FirmwareUpgradeController.requestUpgradeState(activity, counter, progressTask)
                // Waits 3 seconds before the next attempt
                return Observable.timer(3L, TimeUnit.SECONDS)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val errors = t1 as Observable<Any>
                // takeWhile applies RetryCounter over the shared counter with limit 15, and each
                // item that passes is flat-mapped through a type-0 instance.
                return errors.takeWhile(RetryCounter(counter, 15))
                    .flatMap(UpgradeProgressHandler(activity, counter, progressTask, 0))
            }
            2 -> {
                FirmwareUpgradeController.requestUpgradeState(activity, counter, progressTask)
                // Waits 3 seconds before the next attempt
                return Observable.timer(3L, TimeUnit.SECONDS)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val completed = t1 as Observable<Any>
                // Works like type 1 but with limit 16 and a type-2 instance. Types 0 and 2 behave
                // the same in apply.
                return completed.takeWhile(RetryCounter(counter, 16))
                    .flatMap(UpgradeProgressHandler(activity, counter, progressTask, 2))
            }
        }
    }
}
