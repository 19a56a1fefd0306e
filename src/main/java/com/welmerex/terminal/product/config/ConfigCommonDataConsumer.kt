package com.welmerex.terminal.product.config

import P1.g_2
import com.welmerex.terminal.product.config.common.PppoeLoadHandler
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class ConfigCommonDataConsumer(
    private val target: PppoeLoadHandler,
    private val extras: Int
) : g_2<Any> {

    override fun accept(it: Any) {
        // Extras 0 needs non-null response data, as !! throws otherwise; any other value is taken
        // as a Throwable.
        if (extras == 0) {
            target.onSuccess((it as QuickInstallResponse<*>).data!!)
        } else {
            val throwable: Throwable = it as Throwable
            target.onError(throwable)
        }
    }

}
