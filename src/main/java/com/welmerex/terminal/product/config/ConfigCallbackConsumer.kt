/*
 * Adapts an RxJava stream to a QuickInstallCallback, with extras picking the role. The values 0
 * and 2 act as the success path. The value 1 and every other value act as the error path.
 */
package com.welmerex.terminal.product.config

import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ConfigCallbackConsumer<T : Any>(
    private val callback: QuickInstallCallback,
    private val extras: Int
) : Consumer<T> {

    override fun accept(it: T) {
        when (extras) {
            0 -> {
                // Data is unwrapped with !!, so a response with null data throws here instead of
                // calling onSuccess.
                callback.onSuccess((it as QuickInstallResponse<*>).data!!)
            }
            1 -> {
                callback.onError(it as Throwable)
            }
            2 -> {
                // Behaves exactly like case 0.
                callback.onSuccess((it as QuickInstallResponse<*>).data!!)
            }
            else -> {
                // Any extras outside 0–2, for example 3 or -1, is handled like case 1.
                callback.onError(it as Throwable)
            }
        }
    }

}
