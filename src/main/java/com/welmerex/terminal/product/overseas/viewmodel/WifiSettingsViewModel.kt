/*
 * Wraps the main router's Wi-Fi list and web login calls as Observables that the caller
 * subscribes. The list getter unwraps the response data, while the other calls return the whole
 * QuickInstallResponse. getRouterWifiInfoListCopy gives a screen a separate WifiResponse to edit,
 * and setRouterWifiInfoListObservable then sends that edited copy.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WebLoginResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.core.Observable

class WifiSettingsViewModel : BaseProductViewModel() {
    /**
     * 获取WiFi信息
     */
    val routerWifiInfoListObservable: Observable<WifiResponse> get() {
        // Because this is a getter, each read looks up the service again and builds a new
        // Observable. Reading it twice and subscribing to both sends two requests.
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        // The screens read the Wi-Fi list itself; a response without data ends in onError.
        return service.getWifInfoList(NetConfig(46, false, false, true)).map { it.data!! }
    }

    /**
     * 拷贝一份原始数据
     */
    fun getRouterWifiInfoListCopy(original: WifiResponse): WifiResponse {
        // Only doubleBand and the wifis list are carried onto the new instance.
        val wifiResponse = WifiResponse()
        wifiResponse.doubleBand = original.doubleBand
        val wifis = arrayListOf<WifiResponse.Wifi>()
        // A null wifis list becomes an empty list. Each entry is added through copy(), so changes
        // to the result's list leave the original list unchanged.
        original.wifis?.forEach {
            wifis.add(it.copy())
        }
        wifiResponse.wifis = wifis
        return wifiResponse
    }

    fun setRouterWifiInfoListObservable(bean: WifiResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.setWifiInfoList(bean, NetConfig(46, false, false, true))
    }

    fun getWebLoginInfo(): Observable<QuickInstallResponse<WebLoginResponse>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.getWebLoginInfo(NetConfig(46, false, false, true))
    }

    /**
     * loginType and password are forwarded as given, with no checks in this method.
     */
    fun setWebLoginInfo(loginType: String, password: String): Observable<QuickInstallResponse<QuickInstallData>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.setWebLoginInfo(loginType, password, NetConfig(46, false, false, true))
    }
}
