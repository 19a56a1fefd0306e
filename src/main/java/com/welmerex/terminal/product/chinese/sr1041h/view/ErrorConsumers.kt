package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the firmware list's item clicks and of the guest Wi-Fi switch clicks. These
 * streams raise no error worth showing, so each handler drops it.
 */
object ErrorConsumers {
    val ON_ADAPTER_ERROR: Consumer<Throwable> = Consumer { }
    val SWITCH_CLICK: Consumer<Throwable> = Consumer { }
}
