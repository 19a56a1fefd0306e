/*
 * Wraps the router's ALG settings in two RxJava calls, one reading the current AlgAbility and one
 * writing seven protocol values back as strings. Both look up the service by the main router's MAC
 * and pass the same NetConfig.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.AlgAbility
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.core.Observable

class AlgViewModel: BaseProductViewModel() {
    fun getAlgAbilityObservable(): Observable<QuickInstallResponse<AlgAbility>> {
        // TopologyStore.mainRouter and its mac must be non-null when this is called, or !! throws
        // NullPointerException before any Observable exists. The setter below has the same
        // requirement.
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getAlgAbility(
            NetConfig(46, false, false, true)
        )
    }

    fun setAlgAbilityObservable(
        pptp: String,
        ftp: String,
        ipse: String,
        l2tp: String,
        rtsp: String,
        h323: String,
        sip: String
    ): Observable<QuickInstallResponse<QuickInstallData>> {

        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setAlgAbility(
            pptp,
            ftp,
            ipse,
            l2tp,
            rtsp,
            h323,
            sip,
            NetConfig(46, false, false, true)
        )
    }
}
