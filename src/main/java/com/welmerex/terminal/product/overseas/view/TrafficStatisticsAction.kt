/*
 * Type 0 finishes the traffic statistics activity and returns Unit. Any other type builds and
 * returns a TrafficStatisticsAdapter, so callers must cast the Any result. That adapter gets three
 * node providers and a throttled child-click subscription that dispatches through
 * ActionDispatcher.
 */
package com.welmerex.terminal.product.overseas.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import java.util.concurrent.TimeUnit

class TrafficStatisticsAction(
    val activity: TrafficStatisticsActivity,
    val type: Int,
) : () -> Any {

    // type 0 closes the page; any other type builds the statistics adapter.
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                activity.finish()
                Unit
            }

            else -> {
                val adapter = TrafficStatisticsAdapter(arrayListOf())
                adapter.addNodeProvider(MultiTypeNodeProvider(6))
                adapter.addNodeProvider(TrafficStatisticsStatProvider())
                // This provider is registered as full span, so its items take a whole row.
                adapter.addFullSpanNodeProvider(MultiTypeNodeProvider(7))
                // throttleFirst passes the first click in each 500 ms window and drops the rest.
                // For example, taps at 0, 200 and 600 ms let 0 and 600 through. Errors go to
                // IndexedConsumer.INSTANCE_19, and the subscription is added to the activity's
                // disposables.
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 1)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(
                            ActionDispatcher(adapter, activity, 20),
                            IndexedConsumer.INSTANCE_19,
                        ),
                )
                adapter
            }
        }
    }
}
