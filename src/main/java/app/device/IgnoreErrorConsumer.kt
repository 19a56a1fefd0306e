/*
 * Error handler that swallows every throwable, so a failure ends the stream silently.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
