package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error sink of the topology and list-click subscriptions of the overseas screens. Every
 * throwable is dropped, whatever the kind.
 */
class ErrorConsumers(private val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

    companion object {
        @JvmField
        val TOPOLOGY_ERROR = ErrorConsumers(0)

        @JvmField
        val ITEM_CLICK = ErrorConsumers(1)

        @JvmField
        val ITEM_CLICK_ERROR = ErrorConsumers(2)
    }
}
