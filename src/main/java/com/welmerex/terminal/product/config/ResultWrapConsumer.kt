/*
 * Turns one RxJava emission into a Result<T> for the callback. When extras is 0 or 2, the non-null
 * QuickInstallResponse data is sent as success. Every other value treats the item as a Throwable
 * and sends a failure.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ResultWrapConsumer<T>(
    private val callback: (Result<T>) -> Unit,
    private val extras: Int
) : Consumer<Any> {

    override fun accept(data: Any) {
        if (extras == 0 || extras == 2) {
            // T is erased at runtime, so this cast checks nothing. A payload of the wrong type
            // fails later, where the callback's receiver uses it as T.
            @Suppress("UNCHECKED_CAST")
            val data: T = (data as QuickInstallResponse<*>).data!! as T
            callback(Result.success(data))
        } else {
            val throwable: Throwable = data as Throwable
            callback(Result.failure(throwable))
        }
    }

}
