package wan.ipv6

import P1.g_2

/**
 * Accepts every throwable and drops it, so failures reported here leave no trace.
 */
object ErrorLogger : g_2<Throwable> {
    // Errors are ignored.
    override fun accept(it: Throwable) {

    }
}
