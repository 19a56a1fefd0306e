/*
 * Adapts an RxJava Consumer to a plain callback, with callbackType choosing which item type is
 * expected and what gets reported. Types 0 and 2 report true for a String or Unit item. Types 1
 * and 3 report false for a Throwable. Types 4 and 6 report Result.success(true) for a Long. Type 5
 * and any other value report Result.failure carrying the Throwable. Each branch casts the item
 * only to check its type; the value itself is never passed on.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Result

class CallbackConsumer(
    val callback: (Any) -> Unit,
    val callbackType: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        // A mismatched item, such as a Long reaching type 0, throws ClassCastException inside
        // accept and the callback is not called.
        when (callbackType) {
            0 -> {
                (it as String).also { _ ->
                    callback(true)
                }
            }
            1 -> {
                (it as Throwable).also { _ ->
                    callback(false)
                }
            }
            2 -> {
                (it as Unit).also { _ ->
                    callback(true)
                }
            }
            3 -> {
                (it as Throwable).also { _ ->
                    callback(false)
                }
            }
            4 -> {
                (it as Long).also { id ->
                    callback(Result.success(true))
                }
            }
            5 -> {
                (it as Throwable).also { e ->
                    callback(Result.failure<Throwable>(e))
                }
            }
            6 -> {
                (it as Long).also { count ->
                    callback(Result.success(true))
                }
            }
            else -> {
                (it as Throwable).also { e ->
                    callback(Result.failure<Throwable>(e))
                }
            }
        }
    }
}
