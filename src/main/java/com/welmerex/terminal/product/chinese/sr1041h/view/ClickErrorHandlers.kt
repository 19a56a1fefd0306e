package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the throttled click streams of the timed-reboot page and of the IP-MAC
 * binding switch. A click stream raises no error worth showing, so each handler drops it.
 */
object ClickErrorHandlers {
    val rootClickError: Consumer<Throwable> = Consumer { }
    val wheelClickError: Consumer<Throwable> = Consumer { }
    val rebootSwitchClickError: Consumer<Throwable> = Consumer { }
    val rebootTimedClickError: Consumer<Throwable> = Consumer { }
    val effectiveClickError: Consumer<Throwable> = Consumer { }
    val repeatTimesClickError: Consumer<Throwable> = Consumer { }
    val ipMacClickError: Consumer<Throwable> = Consumer { }
}
