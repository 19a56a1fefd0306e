/*
 * Rx error consumer exposed as the static ZERO and ONE instances. For every kind, accept receives
 * the throwable and discards it.
 */
package app.wifi.ui

import io.reactivex.rxjava3.functions.Consumer

class ThrowableConsumer(val kind: Int) : Consumer<Throwable> {

    companion object {
        @JvmField
        val ZERO = ThrowableConsumer(0)
        @JvmField
        val ONE = ThrowableConsumer(1)
    }

    override fun accept(t: Throwable) {
        // Both variants ignore the error.
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
