/*
 * Error consumer that drops every Throwable it receives without reacting.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The error is ignored.
    }


}
