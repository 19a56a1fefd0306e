/*
 * Chains the next productService request from the previous response, with extras choosing the
 * step. Step 0 checks that the device MAC matches the one held in ConfigAppState before setting
 * the FiLink state. Step 1 requests WAN info for a path taken from the WAN description. Any other
 * extras ignores the response content and requests the WiFi info list. Every branch passes the
 * same NetConfig.
 */
package com.welmerex.terminal.product.config

import app.callbacks2.MacAddressUtils
import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanNumDescriptionResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ConfigRequestMapper(
    private val viewModel: ConfigManagerViewModel,
    private val extras: Int
) : Function<Any, Observable<*>> {

    override fun apply(response: Any): Observable<*> {
        when (extras) {
            // MAC一致时设置FiLink状态，否则返回错误
            0 -> {
                val resp = (response as QuickInstallResponse<*>).data!! as HgBaseResponse
                // A null stored MAC is compared as an empty string. A mismatch short-circuits the
                // chain into an error with a plain Exception.
                return if (MacAddressUtils.macAddressEquals(ConfigAppState.hgBaseResponse.mac ?: "", resp.mac)) {
                    viewModel.productService.setFiLinkState(
                        "1",
                        NetConfig(47, false, false, true)
                    )
                } else {
                    Observable.error<QuickInstallResponse<QuickInstallData>>(Exception())
                }
            }
            // 获取WANN
            1 -> {
                val resp: QuickInstallResponse<*> = response as QuickInstallResponse<*>
                // A response without data is handled the same as an empty description: WAN info is
                // requested with an empty path.
                return if (resp.data == null) {
                    viewModel.productService.getWanInfo(
                        "",
                        NetConfig(47, false, false, true)
                    )
                } else {
                    val data = (resp.data as WanNumDescriptionResponse).description
                    // The path is the text before the first "/". For example, "WAN1/INTERNET"
                    // gives "WAN1", and a description without "/" is used whole.
                    val path = if (data.isNullOrEmpty()) {
                        ""
                    } else {
                        data.split("/")[0]
                    }
                    viewModel.productService.getWanInfo(
                        path,
                        NetConfig(47, false, false, true)
                    )
                }
            }
        }

        // Reached only when extras is neither 0 nor 1, because both of those cases return. The
        // cast throws ClassCastException for a non-response input before the WiFi request is
        // built.
        response as QuickInstallResponse<*>
        return viewModel.productService.getWifInfoList(NetConfig(47, false, false, true))
    }

}
