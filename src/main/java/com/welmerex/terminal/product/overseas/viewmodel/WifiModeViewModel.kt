/*
 * Builds Observables that read and write the main router's Wi-Fi list and per-SSID mode settings,
 * each addressed by the main router's MAC and left for the caller to subscribe. The two power
 * helpers only set powerLevel on a WifiModeResponse in memory. That change reaches the router only
 * when the bean is later passed to setRouterWifiInfoObservable.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.core.Observable

class WifiModeViewModel : BaseProductViewModel() {
    fun getRouterWifiInfoListObservable(): Observable<QuickInstallResponse<WifiResponse>> {
        // The service is looked up on each call, so it follows whichever router is main at that
        // moment. If there is none, the !! throws before any Observable exists.
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.getWifInfoList(NetConfig(46, false, false, true))
    }

    /**
     * ssidIndex is a string that defaults to "1" and is passed through unchanged.
     */
    fun getRouterWifiInfoObservable(ssidIndex: String = "1"): Observable<QuickInstallResponse<WifiModeResponse>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.getWifiModeInfo(ssidIndex, NetConfig(46, false, false, true))
    }

    fun setRouterWifiInfoListObservable(bean: WifiResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.setWifiInfoList(bean, NetConfig(46, false, false, true))
    }

    fun setRouterWifiInfoObservable(
        ssidIndex: String = "1",
        bean: WifiModeResponse
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        val service = ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
        return service.setWifiModeInfo(ssidIndex, bean, NetConfig(46, false, false, true))
    }

    /**
     * The mode screen's power switch, kept in the response until it is sent: on is the standard
     * level "100", off the sleep level "20" (the levels WifiModeActivityV2 sends).
     */
    fun setWifiPowerStatePowerSwitch(bean: WifiModeResponse, on: Boolean) {
        bean.powerLevel = if (on) "100" else "20"
    }

    /**
     * Through-wall mode uses the full level "100", as in WifiModeActivityV2.
     */
    fun setWifiThroughWallPowerSwitch(bean: WifiModeResponse, on: Boolean) {
        // Turning through-wall mode off leaves powerLevel as it was, unlike the power switch,
        // which writes "20". For example, a bean at "100" stays at "100" after off.
        if (on) bean.powerLevel = "100"
    }
}
