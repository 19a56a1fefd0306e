/*
 * Routes one RxJava emission to a ConfigCellularSimLockCallback. When extras is 0, the
 * QuickInstallResponse data goes to onSuccess. Any other extras casts the item to Throwable and
 * passes it to onError.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.config.binding.ConfigCellularSimLockCallback
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ConfigBindingDataConsumer(
    private val target: ConfigCellularSimLockCallback,
    private val extras: Int
) : Consumer<Any> {

    override fun accept(data: Any) {
        if (extras == 0) {
            // Data is forwarded without !!, so a response with null data still reaches onSuccess
            // as null.
            target.onSuccess((data as QuickInstallResponse<*>).data)
        } else {
            val throwable: Throwable = data as Throwable
            target.onError(throwable)
        }
    }

}
