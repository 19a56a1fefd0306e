package com.welmerex.terminal.product.cross.xr2142t

/**
 * Consumer that ignores errors.
 */
internal class ErrorIgnoringConsumer(
    private val index: Int
) : P1.g_2<Throwable> {

    /**
     * Every index, including values above 7, takes an empty branch, so the throwable is dropped
     * without logging or rethrowing.
     */
    override fun accept(t: Throwable) {
        // Errors are ignored.
        when (index) {
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            5 -> { }
            6 -> { }
            7 -> { }
            else -> { }
        }
    }

    /**
     * The nine shared instances, indices 0 to 8, all behave the same and can be reused instead of
     * allocating new consumers.
     */
    companion object {
        val errorHandler0: P1.g_2<Throwable> = ErrorIgnoringConsumer(0)
        val errorHandler1: P1.g_2<Throwable> = ErrorIgnoringConsumer(1)
        val errorHandler2: P1.g_2<Throwable> = ErrorIgnoringConsumer(2)
        val errorHandler3: P1.g_2<Throwable> = ErrorIgnoringConsumer(3)
        val errorHandler4: P1.g_2<Throwable> = ErrorIgnoringConsumer(4)
        val errorHandler5: P1.g_2<Throwable> = ErrorIgnoringConsumer(5)
        val errorHandler6: P1.g_2<Throwable> = ErrorIgnoringConsumer(6)
        val errorHandler7: P1.g_2<Throwable> = ErrorIgnoringConsumer(7)
        val errorHandler8: P1.g_2<Throwable> = ErrorIgnoringConsumer(8)
    }
}
