package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the section-title click streams of ProductDetailActivity. A click stream
 * raises no error worth showing, so each handler drops it, as ErrorConsumer does.
 */
object ClickErrorHandlers {
    val basicInfoClick: Consumer<Throwable> = Consumer { }
    val productInfoClick: Consumer<Throwable> = Consumer { }
    val networkInfoClick: Consumer<Throwable> = Consumer { }
}
