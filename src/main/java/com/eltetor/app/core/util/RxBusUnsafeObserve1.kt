package com.eltetor.app.core.util

/**
 * Identical no-op; each event passed in is discarded without inspection.
 */
class RxBusUnsafeObserve1 : (Any) -> Unit {
    override operator fun invoke(it: Any) {
        // Default handler: ignores the event
    }
}
