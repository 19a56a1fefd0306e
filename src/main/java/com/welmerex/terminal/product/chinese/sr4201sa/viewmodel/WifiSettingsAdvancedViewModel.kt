/*
 * Wraps the advanced WiFi list calls of the current product service and builds a detached copy of
 * that list. The fetch and save methods return their Observable unsubscribed, which leaves
 * threading, subscription and disposal to the caller.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import io.reactivex.rxjava3.core.Observable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache

class WifiSettingsAdvancedViewModel : BaseProductViewModel() {
    fun getWifAdvancedInfoList(): Observable<QuickInstallResponse<BrideLorResponse>> {
        return ProductServiceCache.getCurrentService().getWifAdvancedInfoList(
            NetConfig(46, false, false, true)
        )
    }

    /**
     * Builds a new response that holds only a new wifis list, with each entry made by its copy().
     * A null bean or null wifis gives an empty list, and any other fields keep the values of a
     * newly constructed BrideLorResponse.
     */
    fun getBrideLorListCopy(brideLorListBean: BrideLorResponse?): BrideLorResponse {
        val brideLorListBeanCopy = BrideLorResponse()
        val wifis = ArrayList<BrideLorResponse.Wifi>()
        brideLorListBean?.wifis?.forEach {
            wifis.add(it.copy())
        }
        brideLorListBeanCopy.wifis = wifis
        return brideLorListBeanCopy
    }

    /**
     * Sends the given bean unchanged, so a list produced by getBrideLorListCopy can be edited and
     * saved while the fetched entries stay untouched.
     */
    fun setBrideLorInfoList(bean: BrideLorResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setBrideLorInfoList(
            bean,
            NetConfig(46, false, false, true)
        )
    }
}
