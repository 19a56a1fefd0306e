/*
 * Error consumer that discards every Throwable it gets, whatever its variant. The companion holds
 * seven shared instances, variants 0 to 6, for use as RxJava error handlers.
 */
package app.about

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogger(private val variant: Int) : Consumer<Throwable> {
    // Errors are ignored
    override fun accept(error: Throwable) {}

    companion object {
        val LOGGER_0: Consumer<Throwable> = ErrorLogger(0)
        val LOGGER_1: Consumer<Throwable> = ErrorLogger(1)
        val LOGGER_2: Consumer<Throwable> = ErrorLogger(2)
        val LOGGER_3: Consumer<Throwable> = ErrorLogger(3)
        val LOGGER_4: Consumer<Throwable> = ErrorLogger(4)
        val LOGGER_5: Consumer<Throwable> = ErrorLogger(5)
        val LOGGER_6: Consumer<Throwable> = ErrorLogger(6)
    }
}
