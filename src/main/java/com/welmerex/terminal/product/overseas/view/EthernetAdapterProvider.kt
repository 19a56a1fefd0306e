/*
 * A zero-argument function object that builds an empty EthernetPortBindingAdapter. It also sends
 * that adapter's child clicks, at most one per 500 ms, to ActionDispatcher with code 18, and
 * routes errors to ITEM_CLICK_ERROR.
 */
package com.welmerex.terminal.product.overseas.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit

class EthernetAdapterProvider(
    val activity: EthernetPortBindingActivity
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each call creates a new adapter and a new subscription. The subscription joins the
     * activity's disposables.
     */
    override fun invoke(): Any =
        EthernetPortBindingAdapter(arrayListOf()).apply {
            activity.disposables.add(
                ItemChildClickObservable(this, 1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        ActionDispatcher(this, activity, 18),
                        ErrorConsumers.ITEM_CLICK_ERROR
                    )
            )
        }
}
