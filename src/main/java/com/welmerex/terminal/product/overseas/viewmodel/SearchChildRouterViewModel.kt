/*
 * Exposes TopologyStore.syncLock and a FiLink SSID setter. Unlike the other requests shown,
 * setFiLinkSsid goes to ProductServiceHolder.getCurrentService() rather than a service looked up
 * by the main router's MAC, and enable defaults to "1".
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.core.Observable

class SearchChildRouterViewModel : BaseProductViewModel() {

    fun getTopologyObservable() = TopologyStore.syncLock

    fun setFiLinkSsid(enable: String = "1"): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService().setFiLinkSsid(enable, NetConfig(46, false, false, true))
    }

}
