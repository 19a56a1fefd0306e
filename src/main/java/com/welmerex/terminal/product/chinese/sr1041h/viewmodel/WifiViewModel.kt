/*
 * Wraps the current product service's Wi-Fi calls for one router screen. getWifi and setData show
 * a loading dialog, subscribe on their own, report the outcome through callbacks and hand the
 * subscription to the caller's CompositeDisposable. The router-mode and guest-Wi-Fi methods do
 * none of that and simply return the Observable for the caller to subscribe to and dispose.
 * copyWifi builds a separate WifiResponse with a new list, so edits to the copy's list leave the
 * original's list unchanged.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import com.bumptech.glide.CommonUtils
import app.product.action.ProductServiceCache
import app.product.action.NetConfig
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Every request here passes the same NetConfig(46, false, false, true); calls on this class go
 * to whatever ProductServiceCache.getCurrentService() is at call time.
 */
class WifiViewModel : BaseProductViewModel() {

    fun getWifi(
        result:(Boolean)->Unit,  // 返回获取结果
        wifi:((QuickInstallData)->Unit),  // 返回WiFi数据
        c: CompositeDisposable
    ) {
        // The dialog opens before the request is made; the success branch dismisses it and the
        // error branch turns it into a failure message.
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService().getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The wifi callback runs on the main thread because of the observeOn above. If
                // data is null, !! throws inside map and the stream goes to the error branch, so
                // result(false) follows; an exception thrown by the callback itself ends the same
                // way.
                wifi(it.data!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.dismissSafely()
                result(true)
            }, {
                loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                result(false)
            })
        // Clearing or disposing c disposes this request, after which neither the dialog handling
        // nor result runs.
        c.add(disposable)
    }

    fun setData(
        wifi: WifiResponse,
        c: CompositeDisposable,
        result:(Boolean)->Unit
    ) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setWifiInfoList(wifi, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result(true)
            }, {
                // For an ApiException the server's message is shown, falling back to its code as
                // text; for example, a bean with code 3 and no msg shows "3".
                if (it is ApiException) {
                    val msg = it.exceptionBean?.msg ?: "${it.exceptionBean?.code}"
                    loadingDialog.showFailure(msg)
                } else {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                result(false)
            })
        c.add(disposable)
    }

    /**
     * Unlike getWifi, no dialog is shown, no thread is chosen and nothing is subscribed here; the
     * default ssidIndex is "1".
     */
    fun getRouterWifiInfo(ssidIndex: String="1"): Observable<QuickInstallResponse<WifiModeResponse>> {
        return ProductServiceCache.getCurrentService().getWifiModeInfo(ssidIndex, NetConfig(46, false, false, true))
    }
    fun setRouterWifiInfo(ssidIndex: String = "1",bean: WifiModeResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setWifiModeInfo(ssidIndex, bean, NetConfig(46, false, false, true))
    }

    /**
     * The default band is "0"; the caller subscribes and picks the threads.
     */
    fun getGuestWifi(band: String = "0"): Observable<QuickInstallResponse<GuestWifiResponse>> {
        return ProductServiceCache.getCurrentService().getGuestWifi(band, NetConfig(46, false, false, true))
    }

    fun setGuestWifi(
        band: String = "0",
        bean: GuestWifiResponse
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setGuestWifi(band, bean, NetConfig(46, false, false, true))
    }

    /**
     * 深度 复制WifiResponse
     *
     */
    fun copyWifi(original: WifiResponse): WifiResponse {
        // doubleBand is copied as is, and a null wifis in the original becomes an empty list in
        // the copy rather than null.
        return WifiResponse().apply {
            doubleBand = original.doubleBand
            var list = ArrayList<WifiResponse.Wifi>()
            original.wifis?.forEach { wifi ->
                list.add(wifi.copy())
            }
            wifis = list
        }
    }
}
