/*
 * Receives errors as an RxJava `Consumer<Throwable>`, typically as the `onError` of a `subscribe`
 * call. Every branch of `accept` is empty, so every error it receives is dropped without logging
 * or rethrowing. Because an error handler is supplied, RxJava does not raise
 * `OnErrorNotImplementedException` for those streams. The companion exposes 20 shared instances,
 * with kinds 0 to 19.
 */
package app.parentalcontrol

import io.reactivex.rxjava3.functions.Consumer

class ThrowableConsumer(
    val kind: Int,
) : Consumer<Throwable> {

    /**
     * Kinds 0 to 18 each have an empty branch, and any other kind, including 19, reaches the empty
     * `else`. The result is the same for every instance.
     */
    override fun accept(t: Throwable) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
            }
            7 -> {
            }
            8 -> {
            }
            9 -> {
            }
            10 -> {
            }
            11 -> {
            }
            12 -> {
            }
            13 -> {
            }
            14 -> {
            }
            15 -> {
            }
            16 -> {
            }
            17 -> {
            }
            18 -> {
            }
            else -> {
            }
        }
    }

    /**
     * The instances hold no mutable state, so one instance can serve many subscriptions at once.
     */
    companion object {

        val errorHandler0: ThrowableConsumer = ThrowableConsumer(0)

        val errorHandler1: ThrowableConsumer = ThrowableConsumer(1)

        val errorHandler2: ThrowableConsumer = ThrowableConsumer(2)

        val errorHandler3: ThrowableConsumer = ThrowableConsumer(3)

        val errorHandler4: ThrowableConsumer = ThrowableConsumer(4)

        val errorHandler5: ThrowableConsumer = ThrowableConsumer(5)

        val errorHandler6: ThrowableConsumer = ThrowableConsumer(6)

        val errorHandler7: ThrowableConsumer = ThrowableConsumer(7)

        val errorHandler8: ThrowableConsumer = ThrowableConsumer(8)

        val errorHandler9: ThrowableConsumer = ThrowableConsumer(9)

        val errorHandler10: ThrowableConsumer = ThrowableConsumer(10)

        val errorHandler11: ThrowableConsumer = ThrowableConsumer(11)

        val errorHandler12: ThrowableConsumer = ThrowableConsumer(12)

        val errorHandler13: ThrowableConsumer = ThrowableConsumer(13)

        val errorHandler14: ThrowableConsumer = ThrowableConsumer(14)

        val errorHandler15: ThrowableConsumer = ThrowableConsumer(15)

        val errorHandler16: ThrowableConsumer = ThrowableConsumer(16)

        val errorHandler17: ThrowableConsumer = ThrowableConsumer(17)

        val errorHandler18: ThrowableConsumer = ThrowableConsumer(18)

        /**
         * Kind 19 has no branch of its own and is handled by `else`.
         */
        val errorHandler19: ThrowableConsumer = ThrowableConsumer(19)
    }

}
