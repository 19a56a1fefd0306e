/*
 * Map step of the Wi-Fi settings fetch. It passes the response payload to the caller's callback
 * and emits Unit, so the success handler runs after it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.functions.Function

/**
 * 获取wifi配置数据MAP方法
 */
class GetDataMapper(
    private val wifi: (data: QuickInstallData) -> Unit
) : Function<QuickInstallResponse<WifiResponse>, Unit> {
    override fun apply(it: QuickInstallResponse<WifiResponse>) {
        val data = it.data
        // The callback runs here, before GetDataSuccess. If data is null, the !! throws, and
        // RxJava routes that to the error handler.
        wifi.invoke(data!!)
    }
}
