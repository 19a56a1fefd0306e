/*
 * Switches the router's internet access to DHCP. It first sends the DHCP setting through the
 * current product service, then applies the ROUTER/DHCP WAN mode through WanInfoManager, and only
 * then reports success. One loading dialog spans both steps and ends in either a success or a
 * failure message.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.device.WanInfoManager
import app.dialog.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * **Description:** 上网方式ViewModel
 */
class InternetAccessTypeViewModel : BaseProductViewModel() {
    fun setDhcp(disposables: CompositeDisposable) {
        // 加载提示
        val rxLoading = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_config_internet_access_configuring
            )
        )
        val disposable = ProductServiceCache.getCurrentService()
            .setDhcpInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success message is shown only from the trailing callback, so the dialog
                // keeps loading until the WAN mode has been applied. Passing the same disposables
                // ties this follow-up work to the caller's lifetime.
                WanInfoManager.applyCurrentWanMode(
                        disposables,
                        ProductNetworkWorkMode.ROUTER,
                        ProductAddressType.DHCP) {
                            rxLoading.showSuccess(
                                CommonUtils.getString(
                                    R.string.product_router_config_internet_access_loading_configured_to_connect_success
                                )
                            )
                        }
            }, {
                // An ApiException that carries a server message shows that message. An
                // ApiException without one, or any other error, falls back to the generic retry
                // text.
                if (it is ApiException) {
                    rxLoading.showFailure(
                        it.exceptionBean?.msg
                            ?: CommonUtils.getString(
                                R.string.product_router_config_internet_access_loading_configured_to_connect_try
                            )
                    )
                } else {
                    rxLoading.showFailure(
                        CommonUtils.getString(
                            R.string.product_router_config_internet_access_loading_configured_to_connect_try
                        )
                    )
                }
            })
        // Only the DHCP request subscription is added here; clearing the disposables cancels it if
        // it is still pending.
        disposables.add(disposable)
    }
}
