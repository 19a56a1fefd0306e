package app.router.detail

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error sink of the router detail (V2) product-name subscription: the throwable is dropped and the
 * name row keeps what it shows, like the other detail screens' error sinks.
 */
class RouterErrorConsumer(private val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

    companion object {
        @JvmField
        val productNameError = RouterErrorConsumer(0)
    }
}
