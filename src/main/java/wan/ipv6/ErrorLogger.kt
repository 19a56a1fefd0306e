/*
 * Singleton Rx error consumer; supplying it keeps errors away from RxJavaPlugins' global handler.
 */
package wan.ipv6

import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    // Errors are ignored.
    override fun accept(it: Throwable) {

    }
}
