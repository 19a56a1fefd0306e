/*
 * Builds WPS requests against the main router. Each method looks up the product service by the
 * main router's MAC and returns that service's Observable for reading or writing the WPS button
 * setting, reading or writing the WPS enable state, or setting the WPS state. Every call passes
 * the same NetConfig, and nothing is kept between calls.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WpsButtonState
import com.welmerex.terminal.product.lib.business.WpsState
import io.reactivex.rxjava3.core.Observable

class WpsViewModel: BaseProductViewModel() {

    fun setWpsButtonEnable(enable: String):
            Observable<QuickInstallResponse<QuickInstallData>> {
        // The lookup runs at call time, so with no main router, no MAC or no service the !! throws
        // before an Observable is returned.
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.setWpsButtonEnable(enable, NetConfig(46, false, false, true))
    }

    fun getWpsButtonEnable():
            Observable<QuickInstallResponse<WpsButtonState>> {
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.getWpsButtonEnable(NetConfig(46, false, false, true))
    }

    fun getWpsEnable(): Observable<QuickInstallResponse<WpsState>> {
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.getWpsEnable(NetConfig(46, false, false, true))
    }

    fun setWpsEnable(enable: String): Observable<QuickInstallResponse<QuickInstallData>> {
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.setWpsEnable(enable, NetConfig(46, false, false, true))
    }

    fun setWpsState(): Observable<QuickInstallResponse<QuickInstallData>> {
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        // Takes no input: the literals "all" and "start" are always sent as they stand.
        return routerService.setWpsState("all", "start", NetConfig(46, false, false, true))
    }
}
