/*
 * Fetches the main router's WAN status list through its product service and resolves the router's
 * MAC from TopologyStore on every call.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanStatusResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.core.Observable

class PonWanModel() :
    BaseProductViewModel() {

    fun getOpticalWanStatusListInfo(): Observable<QuickInstallResponse<WanStatusResponse>> {
        // The !! throws a NullPointerException when TopologyStore holds no main router, so this is
        // usable only once the topology is known.
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getOpticalWanStatusListInfo(
            NetConfig(46, false, false, true)
        )
    }
}
