/*
 * Handles stream events for a WifiSettingsAdvanced screen, with the constructor's action code
 * choosing how the value is treated: 0 stores a loaded response, 1 reports a load failure and
 * closes, 2 reports a save success and closes, and any other code reports a save failure. Action 0
 * casts the value to a response, while actions 1 and other codes cast it to a Throwable, so each
 * code must be subscribed to the matching callback or a ClassCastException follows.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class BrideLorResultConsumer(private  val host: WifiSettingsAdvanced, val action: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when(action){
            0 ->{

                val response = it as QuickInstallResponse<*>
                // The dialog is dismissed before the null check, so empty data still clears the
                // loading state but leaves the fields unset.
                host.loadingDialog?.dismissSafely()
                if (response.data != null) {
                    // latestResponse is what the widget is bound to; originalResponse holds what
                    // getBrideLorListCopy returns for the same data.
                    host.latestResponse = response.data as BrideLorResponse
                    host.originalResponse =
                        host.viewModel.getBrideLorListCopy(response.data as BrideLorResponse)
                    host.itemWidget.bindResponse(host.latestResponse)
                }
            }
            1-> {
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
            2 ->{
                host.loadingDialog?.showSuccess(
                    CommonUtils.getString(
                        host,
                        R.string.product_router_loading_save_success
                    )
                )
                host.finish()
            }
            else ->{
                // Unlike the load failure, a save failure does not finish the screen.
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
