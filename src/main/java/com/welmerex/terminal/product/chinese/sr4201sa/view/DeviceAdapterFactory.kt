/*
 * Builds an empty ParentalControlsRuleDeviceAdapter for the activity and subscribes a throttled
 * child-click stream from it to a DeviceItemClickHandler. The subscription is added to the
 * activity's disposables, so its lifetime follows that container. Kind 0 builds the online list's
 * adapter and any other kind the offline one.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.callbacks2.ItemChildClickObservable
import java.util.concurrent.TimeUnit

/**
 * Creates a device adapter whose item clicks (throttled to 500 ms) are handled by [DeviceItemClickHandler].
 */
class DeviceAdapterFactory<R>(
    val activity: ParentalControlsRuleDeviceActivity,
    val kind: Int
) : Function0<R> {
    /**
     * The cast is unchecked because of erasure, so a caller whose R is not a supertype of
     * ParentalControlsRuleDeviceAdapter fails later, where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        // The handler looks positions up in the activity's online or offline adapter by kind, so
        // the adapter returned here must become that same adapter on the activity.
        when (kind) {
            0 -> {
                val adapter = ParentalControlsRuleDeviceAdapter(ArrayList())
                // throttleFirst passes a click, then drops any others for 500 ms; clicks at 0, 200
                // and 600 ms yield only those at 0 and 600.
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 1)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(DeviceItemClickHandler(adapter, activity, 0),
                            SubscribeErrorConsumer.onlineDeviceClickError)
                )
                return adapter
            }
            else -> {
                // Same wiring as kind 0, but the handler gets kind 1 and errors go to the offline
                // error consumer.
                val adapter = ParentalControlsRuleDeviceAdapter(ArrayList())
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 1)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(DeviceItemClickHandler(adapter, activity, 1),
                            SubscribeErrorConsumer.offlineDeviceClickError)
                )
                return adapter
            }
        }
    }

}
