/*
 * Reads and writes the main router's port-mapping list, on top of the members inherited from
 * WanListViewModel. Both calls resolve the service from TopologyStore.mainRouter's MAC and throw a
 * NullPointerException when none is set.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import com.welmerex.terminal.product.lib.business.PortMapping
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.core.Observable

class PortMappingViewModel : WanListViewModel() {

    /**
     * 查询端口映射列表
     */
    fun getPortMapping(): Observable<QuickInstallResponse<PortMapping>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getPortMapping(
            NetConfig(46, false, false, true)
        )
    }

    /**
     * 设置端口映射
     */
    fun setPortMapping(
        action: String,
        portMappingItems: List<PortMapping.PortMappingItem> = mutableListOf()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // portMappingItems defaults to an empty list, so an action that needs no items can be sent
        // with only the action string; the list is forwarded unchanged.
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setPortMapping(
            action, portMappingItems, NetConfig(46, false, false, true)
        )
    }
}
