package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the click streams of RouterRebootTimedFragment. A click stream raises no
 * error worth showing, so each handler drops it, as ErrorIgnoreConsumer does.
 */
object RouterRebootTimedException {
    @JvmField val ROOT_CLICK: Consumer<Throwable> = Consumer { }
    @JvmField val WHEEL_CLICK: Consumer<Throwable> = Consumer { }
    @JvmField val SWITCH_CLICK: Consumer<Throwable> = Consumer { }
    @JvmField val TIMED_ITEM_CLICK: Consumer<Throwable> = Consumer { }
    @JvmField val EFFECTIVE_DAY_CLICK: Consumer<Throwable> = Consumer { }
    @JvmField val REPEAT_TIMES_CLICK: Consumer<Throwable> = Consumer { }
}
