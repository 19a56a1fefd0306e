/*
 * Error handler that discards the throwable and reports false to the callback.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer

internal class FalseCallbackConsumer(private val callback: (Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback(false)
    }
}
