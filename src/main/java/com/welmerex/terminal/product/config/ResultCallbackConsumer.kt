/*
 * Turns one RxJava emission into a kotlin.Result for a SwitchLambda. When extras is 0, the
 * non-null response data is sent as success. Any other extras casts the item to Throwable and
 * sends it as failure.
 */
package com.welmerex.terminal.product.config

import app.dispatch.SwitchLambda
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ResultCallbackConsumer<T : Any>(
    private val callback: SwitchLambda,
    private val extras: Int
) : Consumer<T> {

    override fun accept(it: T) {
        if (extras == 0) {
            // Data is unwrapped with !!, so null data throws instead of producing a success
            // Result.
            callback.invoke(Result.success((it as QuickInstallResponse<*>).data!!))
        } else {
            callback.invoke(Result.failure<Any>((it as Throwable)))
        }
    }

}
