package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the throttled click streams of the internet access type rows. A click stream
 * raises no error worth showing, so each handler drops it.
 */
object AppConsumer {
    val dhcpError: Consumer<Throwable> = Consumer { }
    val pppoeError: Consumer<Throwable> = Consumer { }
    val staticIpError: Consumer<Throwable> = Consumer { }
}
