/*
 * Builds display rows for online devices under the main router or under a given sub-router from a
 * topology snapshot, and fetches the WAN port speed limit. Rows come from filtering the entity's
 * devices by parent MAC and netState "1", in list order. Construction also calls findProduct for
 * the current router.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import app.router.util.RouterDisplay
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanPortSpeedLimitResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.core.Observable

open class DetailViewModel(mainRouterMac: String, currentRouterMac: String) : RouterOpsModel(mainRouterMac,currentRouterMac) {

    /**
     * Runs after the RouterOpsModel constructor has completed, with the same currentRouterMac
     * passed to it.
     */
    init {
        findProduct(currentRouterMac)
    }

    private fun getMainRouterSubDevices(entity: ProductTopologyEntity): List<ProductTopologyEntity.Device> {
        val result = mutableListOf<ProductTopologyEntity.Device>()
        val main = entity.main
        // Matches main.mac exactly against parentFormatMac. With main "AA" and device parents "AA"
        // and "BB", only the first device is returned, so devices under sub-routers are left out.
        entity.devices.forEach {
            if (main.mac == it.parentFormatMac) result.add(it)
        }
        return result
    }

    /**
     * 获取主路由下的挂载设备
     */
    fun getMainRouterSubDeviceViewBean(overseasTopology: ProductTopologyEntity): List<DetailDeviceViewBean> {
        val result = mutableListOf<DetailDeviceViewBean>()
        val main = overseasTopology.main
        getMainRouterSubDevices(overseasTopology).forEach {
            // Only devices with netState "1" become rows; accessTime fills joinInTime, and the
            // device itself is kept as deviceInfo.
            if ("1" == it.netState) {
                val accessMethodText = RouterDisplay.getAccessMethodTextWithGuest(it.accessType)
                result.add(
                    DetailDeviceViewBean(
                        it.nameAlias,
                        accessMethodText,
                        it.mac,
                        it.downSpeed,
                        it.accessTime,
                        it
                    )
                )
            }
        }
        return result
    }

    fun getSubRouterSubDeviceViewBean(
        subRouterMac: String,
        overseasTopology: ProductTopologyEntity
    ): List<DetailDeviceViewBean> {
        val result = mutableListOf<DetailDeviceViewBean>()
        overseasTopology.devices.forEach {
            // Uses the same filter as the main-router path, but against subRouterMac. deviceInfo
            // keeps its null default, so rows from here carry no source device.
            if (subRouterMac == it.parentFormatMac) {
                if ("1" == it.netState) {
                    val accessMethodText = RouterDisplay.getAccessMethodTextWithGuest(it.accessType)
                    result.add(
                        DetailDeviceViewBean(
                            it.nameAlias,
                            accessMethodText,
                            it.mac,
                            it.downSpeed,
                            it.accessTime
                        )
                    )
                }
            }
        }
        return result
    }

    fun getWanPortSpeedLimit(): Observable<QuickInstallResponse<WanPortSpeedLimitResponse>> {
        // Needs TopologyStore.mainRouter and its mac to be non-null, else !! throws
        // NullPointerException.
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
            .getWanPortSpeedLimit(NetConfig(46, false, false, true))
    }
}
