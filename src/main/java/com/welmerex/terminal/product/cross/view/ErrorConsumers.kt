package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler of the url-filter list's item clicks (UrlFilterAdapterSupplier): the click stream
 * raises no error worth showing, so the handler drops it.
 */
object ErrorConsumers {
    @JvmField val onError: Consumer<Throwable> = Consumer { }
}
