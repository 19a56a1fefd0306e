/*
 * Error callbacks for reactive subscriptions that swallow every Throwable; the five shared
 * instances differ only in their constructor kind.
 */
package topology

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

    companion object {
        val first = ErrorConsumer(0)
        val second = ErrorConsumer(1)
        val third = ErrorConsumer(2)
        val fourth = ErrorConsumer(3)
        val fifth = ErrorConsumer(4)
    }
}
