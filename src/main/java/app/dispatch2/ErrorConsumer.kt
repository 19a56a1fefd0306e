/*
 * Handles Rx errors: both variants only cast the value to Throwable and return, so the error is
 * not acted on and a non-Throwable value throws ClassCastException.
 */
package app.dispatch2

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(val variant: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (variant != 0) {
            value as Throwable
            return
        }
        value as Throwable
    }

    companion object {
        val defaultInstance: ErrorConsumer = ErrorConsumer(0)
        val altInstance: ErrorConsumer = ErrorConsumer(1)
    }
}
