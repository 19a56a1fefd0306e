/*
 * Reads and sets the router's data-service mode through the main router's product service. It
 * returns Observables for the caller to subscribe to, and the mode is sent as a plain string.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DataModeInfo
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.core.Observable

class DataServiceViewModel: BaseProductViewModel() {
    /**
     * Both methods need TopologyStore.mainRouter and its mac to be non-null, or !! throws
     * NullPointerException.
     */
    fun getDataServiceModeObservable(): Observable<QuickInstallResponse<DataModeInfo>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getDataService(
            NetConfig(46, false, false, true)
        )
    }

    fun setDataServiceModeObservable(
        mode: String
    ): Observable<QuickInstallResponse<QuickInstallData>> {

        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
            .setDataService(mode, NetConfig(46, false, false, true))
    }
}
