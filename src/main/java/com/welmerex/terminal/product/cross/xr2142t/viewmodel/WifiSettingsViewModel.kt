package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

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
        c: CompositeDisposable,
    ) {
        // The loading dialog is shown first; every path then either dismisses it or turns it into
        // a failure message.
        val dialog = RxUtils.showLoading(com.bumptech.glide.c.getString(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // hands the loaded data to the caller
                wifi.invoke(it.data!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismissSafely()
                result.invoke(true)
            }, {
                dialog.showFailure(com.bumptech.glide.c.getString(R.string.product_router_loading_fail))
                result.invoke(false)
            })
        c.add(disposable)
    }

    fun setData(
        wifi: WifiResponse,
        c: CompositeDisposable,
        result: (Boolean) -> Unit,
    ) {
        val dialog = RxUtils.showLoading(com.bumptech.glide.c.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setWifiInfoList(wifi, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(com.bumptech.glide.c.getString(R.string.product_router_loading_set_up_success))
                result.invoke(true)
            }, {
                if (it is ApiException) {
                    // Uses the server message when present, otherwise the code converted to text.
                    dialog.showFailure(it.exceptionBean?.msg ?: (it.exceptionBean?.code).toString())
                } else {
                    dialog.showFailure(com.bumptech.glide.c.getString(R.string.product_router_loading_set_up_fail))
                }
                result.invoke(false)
            })
        c.add(disposable)
    }
}
