package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handlers of the list click streams of the parental-control screens (rule list, rule
 * devices, duration list, rule preview). A click stream raises no error worth showing, so each
 * handler drops it.
 */
object CrossErrorHandlers {
    @JvmField val parentalControlsItemClick: Consumer<Throwable> = Consumer { }
    @JvmField val parentalControlsChildClick: Consumer<Throwable> = Consumer { }
    @JvmField val ruleDeviceItemClick: Consumer<Throwable> = Consumer { }
    @JvmField val durationItemClick: Consumer<Throwable> = Consumer { }
    @JvmField val durationChildClick: Consumer<Throwable> = Consumer { }
    @JvmField val previewItemClick: Consumer<Throwable> = Consumer { }
}
