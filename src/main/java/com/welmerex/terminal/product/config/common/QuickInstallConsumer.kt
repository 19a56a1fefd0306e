/*
 * Checks that the phone is on the router being configured before fetching web login info. In mode
 * 0 it compares the stored router MAC with the MAC in the response. Only on a match does it
 * request the login info. That result goes to a SwitchLambda through two ResultCallbackConsumer
 * modes, and the subscription is added to activity.disposables. Every other mode shows the
 * connect-to-this-router's-WiFi failure.
 */
package com.welmerex.terminal.product.config.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dispatch.SwitchLambda
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.ResultCallbackConsumer
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.callbacks2.MacAddressUtils
import app.product.action.NetConfig
import io.reactivex.rxjava3.functions.Consumer

/**
 * 快速安装 Consumer：校验当前连接的路由器 MAC，一致时获取 Web 登录信息。
 * mode 0: 成功回调，MAC 一致则请求 Web 登录信息
 * mode 1: 错误回调，提示需连接当前路由器 WiFi
 */
class QuickInstallConsumer(
    private val dialog: LoadingDialog,
    private val activity: ConfigAdministratorActivity,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(data: Any) {
        when (mode) {
            0 -> {
                // The cast, and the !! on data, throw if the response isn't shaped as expected or
                // its data is null.
                val resp = data as QuickInstallResponse<*>
                val currentMac = ConfigAppState.hgBaseResponse.mac
                // On a MAC mismatch the user is told to join this router's WiFi, and no login
                // request is sent.
                if (!MacAddressUtils.macAddressEquals(currentMac, (resp.data!! as HgBaseResponse).mac)) {
                    dialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_binding_needs_connect_current_router_wifi))
                    return
                }
                val viewModel = activity.mViewModel
                // The same callbacks object receives both outcomes: ResultCallbackConsumer mode 0
                // handles success and mode 1 handles the error.
                val callbacks = SwitchLambda(dialog, activity, 23)
                val disposable = viewModel.productService
                    .getWebLoginInfo(NetConfig(47, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultCallbackConsumer(callbacks, 0), ResultCallbackConsumer(callbacks, 1))
                activity.disposables.add(disposable)
            }
            else -> {
                // Any non-zero mode, typically used as the error consumer, shows the same message
                // as a MAC mismatch.
                dialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_binding_needs_connect_current_router_wifi))
            }
        }
    }
}
