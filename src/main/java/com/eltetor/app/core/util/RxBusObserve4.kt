package com.eltetor.app.core.util

/**
 * Behaves exactly like RxBusObserve1; instances hold no state at all.
 */
class RxBusObserve4 : (Any) -> Unit {
    override operator fun invoke(it: Any) {
        // Default handler: ignores the event
    }
}
