/*
 * Reports Result.success(true) for a Unit item; any other item type throws ClassCastException
 * before the callback runs.
 */
package app.device

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Result

class ResultSuccessConsumer(val callback: (Result<Boolean>) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        it as Unit
        callback.invoke(Result.success(true))
    }
}
