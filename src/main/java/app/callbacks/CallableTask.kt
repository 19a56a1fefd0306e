/*
 * A Callable whose work is picked by type: 0 resolves source as a host name to its address list, 1
 * runs source through Failable, and any other value runs it through Functions. source must match
 * the cast for its type, or call throws ClassCastException.
 */
package app.callbacks

import java.net.InetAddress
import java.util.concurrent.Callable
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableCallable

class CallableTask(
    val source: Any?,
    val type: Int,
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (type) {
        0 -> InetAddress.getAllByName(source as String).toList()
        1 -> Failable.call(source as FailableCallable<Any?, Throwable>)
        else -> Functions.call(source as Functions.FailableCallable<Any?, Throwable>)
    }
}
