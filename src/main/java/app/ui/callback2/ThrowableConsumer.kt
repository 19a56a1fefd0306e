/*
 * Supplies six shared error consumers, FIRST through SIXTH, built on RxJava's Consumer. Every
 * kind's branch is empty, so each one drops the Throwable it receives without logging or
 * rethrowing it.
 */
package app.ui.callback2

import io.reactivex.rxjava3.functions.Consumer

class ThrowableConsumer private constructor(private val kind: Int): Consumer<Throwable> {
    companion object {
        @JvmField
        val FIRST = ThrowableConsumer(0)

        @JvmField
        val SECOND = ThrowableConsumer(1)

        @JvmField
        val THIRD = ThrowableConsumer(2)

        @JvmField
        val FOURTH = ThrowableConsumer(3)

        @JvmField
        val FIFTH = ThrowableConsumer(4)

        @JvmField
        val SIXTH = ThrowableConsumer(5)
    }

    override fun accept(it: Throwable) {
        when(kind) {
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            else -> { }
        }
    }
}
