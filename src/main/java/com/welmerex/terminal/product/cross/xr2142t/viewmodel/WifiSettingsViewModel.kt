package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import N1.b_2
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiSettingsViewModel : BaseProductViewModel() {

    /**
     * Copies each entry into a new list, so editing the returned list leaves info's list
     * unchanged; null wifis yields an empty list, never null.
     */
    fun copyWifi(info: WifiResponse): WifiResponse {
        return WifiResponse().also { data ->
            data.doubleBand = info.doubleBand
            val list = mutableListOf<WifiResponse.Wifi>()
            info.wifis?.forEach { wifi ->
                list.add(
                    wifi.copy(),
                )
            }
            data.wifis = list
        }
    }

    fun getData(
        result: (Boolean) -> Unit,
        wifi: (QuickInstallData) -> Unit,
        c: b_2,
    ) {
        // The loading dialog is shown first; every path then either dismisses it or turns it into
        // a failure message.
        val dialog = RxUtils.showLoadingDialog(com.bumptech.glide.c.H(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .map {
                // hands the loaded data to the caller
                wifi.invoke(it.data!!)
            }
            .observeOn(L1.b_2.a())
            .subscribe({
                dialog.dismissSafely()
                result.invoke(true)
            }, {
                dialog.showFailure(com.bumptech.glide.c.H(R.string.product_router_loading_fail))
                result.invoke(false)
            })
        c.b(disposable)
    }

    fun setData(
        wifi: WifiResponse,
        c: b_2,
        result: (Boolean) -> Unit,
    ) {
        val dialog = RxUtils.showLoadingDialog(com.bumptech.glide.c.H(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setWifiInfoList(wifi, NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .subscribe({
                dialog.showSuccess(com.bumptech.glide.c.H(R.string.product_router_loading_set_up_success))
                result.invoke(true)
            }, {
                if (it is ApiException) {
                    // Uses the server message when present, otherwise the code converted to text.
                    dialog.showFailure(it.exceptionBean?.msg ?: (it.exceptionBean?.code).toString())
                } else {
                    dialog.showFailure(com.bumptech.glide.c.H(R.string.product_router_loading_set_up_fail))
                }
                result.invoke(false)
            })
        c.b(disposable)
    }
}
