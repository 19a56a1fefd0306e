package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Swallows clicks on a view (RouterRebootTimedFragment's open time wheel, action 10), so they do
 * not reach the page's own close-the-wheel handler.
 */
class ViewClickConsumer(val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // nothing to do: the click is only consumed
    }
}
