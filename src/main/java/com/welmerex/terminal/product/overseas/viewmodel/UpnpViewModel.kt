/*
 * Builds the main router's UPnP read and write requests and leaves subscription and threading to
 * the caller. Both look up the service by TopologyStore.mainRouter's mac, and the !! throws a
 * NullPointerException while there is no main router or it has no mac.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpnpState
import io.reactivex.rxjava3.core.Observable

class UpnpViewModel : BaseProductViewModel(){

            fun  getUpnpObservable(): Observable<QuickInstallResponse<UpnpState>> {
               return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getUpnpState(NetConfig(46, false, false, true))
    }


    fun  setUpnpObservable(enable:String): Observable<QuickInstallResponse<QuickInstallData>> {

        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setUpnpState(enable , NetConfig(46, false, false, true))
    }


}
