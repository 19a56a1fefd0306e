/*
 * Fetches PON optical information for a detail screen and extends DetailViewModel with the two
 * MACs passed in. The request is routed by TopologyStore.mainRouter's MAC at call time and throws
 * a NullPointerException when no main router is set.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.business.OpticalInfoResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.core.Observable

class PonDetailViewModel(private val mainRouterMac: String, private val currentRouterMac: String) :
    DetailViewModel(mainRouterMac, currentRouterMac) {

    /**
     * PON详情
     */
    fun getOpticalInfo(): Observable<QuickInstallResponse<OpticalInfoResponse>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getOpticalInfo(
            NetConfig(46, false, false, true)
        )
    }

    val opticalInfo: Observable<QuickInstallResponse<OpticalInfoResponse>>
        @JvmName("opticalInfoObservable") get() = getOpticalInfo()
}
