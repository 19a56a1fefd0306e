/*
 * Supplies RxJava error callbacks that differ only by an index. An instance built with index 0
 * prints each throwable's stack trace, and every other index takes the throwable and produces no
 * output. The companion object creates thirty shared instances, indices 0 through 29, once on
 * first access, so subscribers can reuse them instead of allocating new consumers.
 */
package app.router.detail

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer2(private val index: Int) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Only the first handler prints the error; the others ignore it.
        when (index) {
            // The when has no else branch, so errorHandler7, for example, returns normally with no
            // side effect, and the error is neither logged nor rethrown.
            0 -> {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val errorHandler0 = ErrorLogConsumer2(0)
        val errorHandler1 = ErrorLogConsumer2(1)
        val errorHandler2 = ErrorLogConsumer2(2)
        val errorHandler3 = ErrorLogConsumer2(3)
        val errorHandler4 = ErrorLogConsumer2(4)
        val errorHandler5 = ErrorLogConsumer2(5)
        val errorHandler6 = ErrorLogConsumer2(6)
        val errorHandler7 = ErrorLogConsumer2(7)
        val errorHandler8 = ErrorLogConsumer2(8)
        val errorHandler9 = ErrorLogConsumer2(9)
        val errorHandler10 = ErrorLogConsumer2(10)
        val errorHandler11 = ErrorLogConsumer2(11)
        val errorHandler12 = ErrorLogConsumer2(12)
        val errorHandler13 = ErrorLogConsumer2(13)
        val errorHandler14 = ErrorLogConsumer2(14)
        val errorHandler15 = ErrorLogConsumer2(15)
        val errorHandler16 = ErrorLogConsumer2(16)
        val errorHandler17 = ErrorLogConsumer2(17)
        val errorHandler18 = ErrorLogConsumer2(18)
        val errorHandler19 = ErrorLogConsumer2(19)
        val errorHandler20 = ErrorLogConsumer2(20)
        val errorHandler21 = ErrorLogConsumer2(21)
        val errorHandler22 = ErrorLogConsumer2(22)
        val errorHandler23 = ErrorLogConsumer2(23)
        val errorHandler24 = ErrorLogConsumer2(24)
        val errorHandler25 = ErrorLogConsumer2(25)
        val errorHandler26 = ErrorLogConsumer2(26)
        val errorHandler27 = ErrorLogConsumer2(27)
        val errorHandler28 = ErrorLogConsumer2(28)
        val errorHandler29 = ErrorLogConsumer2(29)
    }
}
