package com.welmerex.terminal.product.chinese.sr120c.viewmodel

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkRouterViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * Data of the Fi-Link screen: a card per router of the cached topology and the online devices of
 * the router whose card is in view.
 */
class FiLinkViewModel : BaseProductViewModel() {

    /**
     * The main router's card comes first, then one card per sub-router. The card whose MAC is
     * currentMac is the selected one.
     */
    fun getRouterViewData(currentMac: String): MutableList<FiLinkRouterViewBean> {
        val routers = mutableListOf<FiLinkRouterViewBean>()
        getMainRouter()?.let {
            val mac = it.mac ?: ""
            routers.add(
                FiLinkRouterViewBean(
                    mac, it.name, it.deviceType, true, "1" == it.netState,
                    MacAddressUtils.macAddressEquals(mac, currentMac), it.wanLinkMode ?: "", it.addressType
                )
            )
        }
        getCachedChildRouters().forEach {
            val mac = it.mac ?: ""
            routers.add(
                FiLinkRouterViewBean(
                    mac, it.name, it.deviceType, false, "1" == it.netState,
                    MacAddressUtils.macAddressEquals(mac, currentMac), it.childRouterAccessType ?: "", null
                )
            )
        }
        return routers
    }

    /**
     * The online devices attached to the router with this MAC, blacklisted ones included.
     */
    fun getOnlineDevicesWithRouter(routerMac: String): MutableList<ProductTopologyEntity.Device> {
        return getOnlineDevicesOfCurrentProduct(routerMac, false)
    }
}
