/*
 * Switches the router's internet access to DHCP. setDhcp shows a loading dialog and sends the
 * request through the current product service. On success it records the router/DHCP mode with
 * WanInfoManager, then shows success. It returns nothing and takes no callback, so the outcome
 * reaches the user only through the dialog. The caller's CompositeDisposable holds the
 * subscription and is also passed on to WanInfoManager.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.device.WanInfoManager
import io.reactivex.rxjava3.disposables.CompositeDisposable

class InternetAccessTypeViewModel  : BaseProductViewModel() {

    /**
     * 设置DHCP
     */
    fun setDhcp(c:CompositeDisposable) {
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_config_internet_access_configuring))
        c.add(ProductServiceCache.getCurrentService().setDhcpInfo(
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // The success text is shown inside this callback, so it appears only once
                // applyCurrentWanMode calls back, not as soon as the router answers.
                WanInfoManager.applyCurrentWanMode(c,ProductNetworkWorkMode.ROUTER,ProductAddressType.DHCP) { ret->
                    loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_config_internet_access_loading_configured_to_connect_success))
                }
            }, {
                // Shows the server's message from an ApiException when there is one; otherwise it
                // shows the generic text.
                if (it is ApiException) {
                    loading.showFailure(
                        it.exceptionBean?.msg
                            ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_config_internet_access_loading_configured_to_connect_try)
                    )
                } else {
                    loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_config_internet_access_loading_configured_to_connect_try))
                }
            }))
    }
}
