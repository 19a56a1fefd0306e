package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler of the sub-router list's click stream (SubRoutersAdapterFactory): a click stream
 * raises no error worth showing, so the handler drops it.
 */
object ClickErrorConsumer {
    @JvmField val subRouters: Consumer<Throwable> = Consumer { }
}
