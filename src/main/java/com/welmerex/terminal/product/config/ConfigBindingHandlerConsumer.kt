/*
 * Routes one RxJava emission to a ConfigCellularGuideCallback. When extras is 0, the response
 * payload must be a QuickInstallData. Any other extras sends the item to onError as a Throwable.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.config.binding.ConfigCellularGuideCallback
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ConfigBindingHandlerConsumer(
    private val target: ConfigCellularGuideCallback,
    private val extras: Int
) : Consumer<Any> {

    override fun accept(response: Any) {
        if (extras == 0) {
            // Two checks apply here in order. Null data throws NullPointerException at !!, and
            // data of another type throws ClassCastException, so onSuccess never sees a wrong
            // payload.
            val data: QuickInstallData =
                (response as QuickInstallResponse<*>).data!! as QuickInstallData
            target.onSuccess(data)
        } else {
            val throwable: Throwable = response as Throwable
            target.onError(throwable)
        }
    }

}
