package com.eltetor.app.core.util

/**
 * Stateless no-op, usable wherever an (Any) -> Unit subscriber is required.
 */
class RxBusObserve1 : (Any) -> Unit {
    override operator fun invoke(it: Any) {
        // Default handler: ignores the event
    }
}
