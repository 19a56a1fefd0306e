package com.welmerex.terminal.product.overseas.viewmodel

import M1.p_2
import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder

class SearchChildRouterViewModel : BaseProductViewModel() {

    fun getTopologyObservable() = TopologyStore.syncLock

    /**
     * Unlike the other calls, this goes through getCurrentService() rather than a lookup by main
     * router MAC. enable defaults to "1".
     */
    fun setFiLinkSsid(enable: String = "1"): p_2<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService().setFiLinkSsid(enable, NetConfig(46,
            needDefaultErrorHandler = false, needSaveDb = false, needUpdateTime = true))
    }

}
