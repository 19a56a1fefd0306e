/*
 * Success handler that ignores the Unit value and reports true to the callback.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer

internal class TrueCallbackConsumer(private val callback: (Boolean) -> Unit) : Consumer<Unit> {
    override fun accept(t: Unit) {
        callback(true)
    }
}
