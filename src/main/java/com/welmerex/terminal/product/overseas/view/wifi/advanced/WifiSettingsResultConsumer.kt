/*
 * Handles WifiSettingsAdvancedV1 stream events by action code: 0 reports a load failure and closes
 * the screen, 1 binds the widget again with the band's real channel, 2 reports a save success and
 * closes, and any other code reports a save failure while keeping the screen open. Each code must
 * be subscribed to the callback whose value type it casts to.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class WifiSettingsResultConsumer(private val host: WifiSettingsAdvancedV1, private val action: Int) :
    Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> {
                it as Throwable
                host.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        host,
                        R.string.product_router_loading_fail
                    )
                )
                //加载失败销毁界面
                host.finish()
            }
            1 -> {
                val response: QuickInstallResponse<*> = it as QuickInstallResponse<*>
                // Null data or a null realChannel gives a null channel, the same value
                // WifiInfoLoadConsumer passes in its first bind.
                val channel = (response.data as WifiModeResponse?)?.realChannel
                // Relies on brideLorResponse already being set, which holds because
                // WifiInfoLoadConsumer sets it before starting this request.
                host.viewItem.bindResponse(host.brideLorResponse, channel)
            }
            2 -> {
                it as QuickInstallResponse<*>
                host.loadingDialog?.showSuccess(
                    CommonUtils.getString(
                        host,
                        R.string.product_router_loading_save_success
                    )
                )
                host.finish()
            }
            else -> {
                it as Throwable
                host.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        host,
                        R.string.product_router_loading_save_fail
                    )
                )
            }
        }
    }


}
