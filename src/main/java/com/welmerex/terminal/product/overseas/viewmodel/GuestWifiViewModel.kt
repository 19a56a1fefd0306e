/*
 * Reads and writes guest Wi-Fi settings on the main router by returning Observables from that
 * router's product service, leaving subscription to callers. Both calls need
 * TopologyStore.mainRouter and its MAC to be non-null; otherwise the !! throws a
 * NullPointerException before any request is built. Both default band to "0".
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import app.device.TopologyStore
import io.reactivex.rxjava3.core.Observable

class GuestWifiViewModel : BaseProductViewModel() {

    fun getGuestWifiObservable(band: String = "0"): Observable<QuickInstallResponse<GuestWifiResponse>> {
        val mainRouter = TopologyStore.mainRouter
        return ProductServiceHolder.getService(
            mainRouter?.mac!!
        ).getGuestWifi(band, NetConfig(46, false, false, true))
    }

    fun setGuestWifiObservable(band: String = "0", bean: GuestWifiResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        val mainRouter = TopologyStore.mainRouter
        return ProductServiceHolder.getService(mainRouter?.mac!!).setGuestWifi(band, bean,NetConfig(46, false, false, true))
    }
}
