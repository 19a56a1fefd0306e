/*
 * Returns the main router's WAN list request without subscribing, after looking up the service by
 * TopologyStore.mainRouter's mac. The !! throws a NullPointerException when that router or its mac
 * is null.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.InternetRouterWanList
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.core.Observable

open class WanListViewModel : BaseProductViewModel() {

    fun  getWanList(): Observable<QuickInstallResponse<InternetRouterWanList>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getInternetRouterWanList(NetConfig(46, false, false, true))

    }
}
