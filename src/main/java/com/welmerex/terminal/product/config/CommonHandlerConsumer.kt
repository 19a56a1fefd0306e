package com.welmerex.terminal.product.config

import P1.g_2
import com.welmerex.terminal.product.config.common.PppoeLoadHandler
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class CommonHandlerConsumer(
    private val target: PppoeLoadHandler,
    private val extras: Int
) : g_2<Any> {

    override fun accept(it: Any) {
        // Extras 0 requires non-null data; any other value must be a Throwable passed to onError.
        if (extras == 0) {
            target.onSuccess((it as QuickInstallResponse<*>).data!!)
        } else {
            val throwable: Throwable = it as Throwable
            target.onError(throwable)
        }
    }

}
