/*
 * Reads the main router's advanced Wi-Fi list and single-SSID mode info, copies the advanced list
 * for editing and writes it back. A screen edits the copy from getBrideLorListCopy so the fetched
 * response keeps its values, and setBrideLorInfoList sends the edited copy. Every call returns an
 * Observable that the caller subscribes.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.core.Observable

class WifiSettingsAdvancedViewModel: BaseProductViewModel() {

    fun getWifAdvancedInfoList(): Observable<QuickInstallResponse<BrideLorResponse>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.getWifAdvancedInfoList(NetConfig(46, false, false, true))
    }

    /**
     * Reads mode info for the given SSID index, the same service call that
     * WifiModeViewModel.getRouterWifiInfoObservable makes.
     */
    fun getWifInfoList(ssidIndex: String = "1"): Observable<QuickInstallResponse<WifiModeResponse>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.getWifiModeInfo(ssidIndex, NetConfig(46, false, false, true))
    }

    /**
     * A null response or null wifis gives an empty, non-null list. Each entry is added through
     * copy(), so adding or removing entries in the result leaves the original list unchanged.
     */
    fun getBrideLorListCopy(response: BrideLorResponse?): BrideLorResponse {
        val brideLorResponse = BrideLorResponse()
        val list = ArrayList<BrideLorResponse.Wifi>()
        response?.wifis?.forEach {
            list.add(it.copy())
        }
        brideLorResponse.wifis = list
        return brideLorResponse
    }

    fun setBrideLorInfoList(bean: BrideLorResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.setBrideLorInfoList(bean, NetConfig(46, false, false, true))
    }

}
