/*
 * Drives the upgrade progress poll, with type choosing the role. As a Function, types 1 and other
 * values limit the upstream with a RetryCounter on the shared counter and flatMap each item into a
 * new handler of type 0 or 2. Types 0 and 2 schedule a retry and return a 3-second timer. As a
 * Consumer, type 4 only schedules a retry. Every other type moves the progress bar with the poll
 * count and, from the activity's updateState, decides whether to request the update image or to
 * end the upgrade as failed.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import app.callbacks.RetryCounter
import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import app.util.AppSupportUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import kotlin.math.floor

class FirmwareUpgradeProgressHandler(
    val activity: FirmwareUpgradeActivity,
    val integer: AtomicInteger,
    val poller: FirmwareUpgradeController2,
    val type: Int
) : Function<Any, Observable<*>>, Consumer<Any> {
    constructor(
        integer: AtomicInteger,
        activity: FirmwareUpgradeActivity,
        poller: FirmwareUpgradeController2,
        type: Int
    ) : this(activity, integer, poller, type)

    override fun accept(t: Any) {
        when (type) {
            4->{
                FirmwareUpgradeController2.scheduleRetry(activity, integer, poller)
            }
            else->{
                // Advance the progress from the starting step towards 95 over 20 polls
                val step = (95f - activity.updateStep) / 20
                var progress = activity.updateStep + integer.get() * step
                // This only applies when the counter is below zero; the bar then stays at the
                // start step.
                if (progress < activity.updateStep) {
                    progress = ceil(activity.updateStep.toFloat())
                }
                // The cap keeps the polled value at 95 or lower, so only the finish paths below
                // set 99.
                if (progress >= 95) {
                    progress = 95f
                }
                activity.mProgressButtonView.setProgress(floor(progress).toInt())
                if (null != activity.updateState) {
                    val updateState = activity.updateState?.updateState
                    // State "2" is compared as a string. It stops both subscriptions, holds the
                    // bar at 99 and goes straight to requesting the update image, without waiting
                    // for 20 polls.
                    if ("2" == updateState) {
                        activity.downloadSubscription?.dispose()
                        activity.statusSubscription?.dispose()
                        activity.mProgressButtonView.setProgress(99)
                        activity.mProgressButtonView.setViewEnable(false)
                        FirmwareUpgradeController2.requestUpdateImage(poller)
                    } else {
                        // Before the 20th poll, any other state only updates the bar and the poll
                        // goes on.
                        if (integer.get() >= 20) {
                            // A missing firmware version is treated as "0" for the support check.
                            val fwVersion = activity.updateState?.fwVersion ?: "0"
                            // A supported version at the poll limit counts as a failure. An
                            // unsupported one goes on to the image request, as state "2" does.
                            if (AppSupportUtils.isRouterVersionSupported(fwVersion)) {
                                activity.downloadSubscription?.dispose()
                                activity.statusSubscription?.dispose()
                                com.bumptech.glide.CommonUtils.showToast(
                                    com.bumptech.glide.CommonUtils.getString(
                                        activity,
                                        R.string.product_router_firmware_upgrade_loading_upgrade_fail
                                    )
                                )
                                FirmwareUpgradeActivity.onUpgradeComplete(activity)
                            } else {
                                activity.downloadSubscription?.dispose()
                                activity.statusSubscription?.dispose()
                                activity.mProgressButtonView.setProgress(99)
                                activity.mProgressButtonView.setViewEnable(false)

                                FirmwareUpgradeController2.requestUpdateImage(poller)
                            }
                        }
                    }
                } else {
                    // With no state received after 20 polls, the upgrade ends as failed.
                    if (integer.get() >= 20) {
                        activity.downloadSubscription?.dispose()
                        activity.statusSubscription?.dispose()
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_firmware_upgrade_loading_upgrade_fail
                            )
                        )
                        FirmwareUpgradeActivity.onUpgradeComplete(activity)
                    }
                }
            }
        }

    }

    override fun apply(t: Any): Observable<*> {
       when(type){
           1->{
               // Both wrapping branches use the same counter that accept reads, so the limit given
               // here and the progress shown come from one count.
               return (t as Observable<Any>).takeWhile(RetryCounter(integer, 21)
               ).flatMap(FirmwareUpgradeProgressHandler(activity, integer, poller,0))
           }
           2->{
               FirmwareUpgradeController2.scheduleRetry(activity, integer, poller)
               return Observable.timer(3L, TimeUnit.SECONDS)
           }
           0->{
               // Type 0 behaves exactly like type 2: it schedules a retry and then waits 3 seconds
               // before resubscribing.
               FirmwareUpgradeController2.scheduleRetry(activity, integer, poller)
               return Observable.timer(3L, TimeUnit.SECONDS)
           }
           else->{
               return (t as Observable<Any>).takeWhile(RetryCounter(integer, 22)
               ).flatMap(FirmwareUpgradeProgressHandler(activity, integer, poller,2))
           }
       }

    }

}
