/*
 * Finishes one activity when a config-finish or binding-finish event arrives, but only while a
 * second activity is not already finishing. It is meant to be subscribed as an RxJava consumer.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductConfigFinishEvent
import io.reactivex.rxjava3.functions.Consumer

class FinishActivityConsumer(
    private val checkActivity: BaseConfigActivity,
    private val finishActivity: BaseConfigActivity,
    private val eventType: Int
) : Consumer<Any> {

    override fun accept(event: Any) {
        when (eventType) {
            0 -> {
                // Event type 0 expects a ProductConfigFinishEvent and any other value expects a
                // ProductBindingFinishEvent; an event of the other class throws ClassCastException
                // at the cast.
                val event1 = event as ProductConfigFinishEvent
                event1.let {
                    if (!checkActivity.isFinishing) {
                        finishActivity.finish()
                    }
                }
            }

            else -> {
                val event2 = event as ProductBindingFinishEvent
                event2.let {
                    if (!checkActivity.isFinishing) {
                        finishActivity.finish()
                    }
                }
            }
        }
    }
}
