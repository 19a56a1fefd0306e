package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the device-list click streams of ParentalControlsRuleDeviceActivity. A click
 * stream raises no error worth showing, so each handler drops it, as ErrorIgnoreConsumer does.
 */
object SubscribeErrorConsumer {
    @JvmField val onlineDeviceClickError: Consumer<Throwable> = Consumer { }
    @JvmField val offlineDeviceClickError: Consumer<Throwable> = Consumer { }
}
