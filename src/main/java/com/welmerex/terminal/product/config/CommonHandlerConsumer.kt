/*
 * Routes one RxJava emission to a PppoeLoadHandler. When extras is 0, the item is read as a
 * QuickInstallResponse and its non-null data goes to onSuccess. Any other extras treats the item
 * as a Throwable for onError.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.config.common.PppoeLoadHandler
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class CommonHandlerConsumer(
    private val target: PppoeLoadHandler,
    private val extras: Int
) : Consumer<Any> {

    override fun accept(it: Any) {
        if (extras == 0) {
            target.onSuccess((it as QuickInstallResponse<*>).data!!)
        } else {
            val throwable: Throwable = it as Throwable
            target.onError(throwable)
        }
    }

}
