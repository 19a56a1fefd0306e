/*
 * Swallows any throwable whatever its kind, so the stream does not report an unhandled error. The
 * companion holds six shared instances for kinds 0 to 5.
 */
package app.overseas.dmz

import io.reactivex.rxjava3.functions.Consumer

class ErrorIgnoreConsumer(val kind : Int)
    :Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
    companion object {
        val errorHandler0 = ErrorIgnoreConsumer(0)
        val errorHandler1 = ErrorIgnoreConsumer(1)
        val errorHandler2 = ErrorIgnoreConsumer(2)
        val errorHandler3 = ErrorIgnoreConsumer(3)

        val errorHandler4 = ErrorIgnoreConsumer(4)
        val errorHandler5 = ErrorIgnoreConsumer(5)


    }
}
