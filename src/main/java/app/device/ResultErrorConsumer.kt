/*
 * Reports an RxJava error to the callback as Result.failure holding the Throwable; a non-Throwable
 * item throws ClassCastException.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Result

class ResultErrorConsumer(val callback: (Result<Boolean>) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        (it as Throwable).also {
            callback.invoke(Result.failure<Boolean>(it))
        }
    }
}
