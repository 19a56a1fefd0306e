/*
 * Turns a ProductTopologyEntity snapshot into DetailRouterViewBean lists for a router-detail
 * screen. These cover the main router, the main router's direct child routers, a chosen sub-router
 * with its upstream and downstream mesh neighbours, and the devices attached to a sub-router. Mesh
 * links are found by parsing each child's meshInfoList JSON into BaseMeshInfo records with Gson,
 * then matching nexthopMAC against a router's mac, wlan0Mac or wlan1Mac. Except for the
 * main-router MAC given to the constructor, the builders read only the topology passed to each
 * call. Reboot and factory-reset requests go through the current product service and show a
 * loading dialog that later reports the outcome. Their subscriptions are added to a
 * CompositeDisposable supplied by the caller.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.bumptech.glide.CommonUtils


import com.welmerex.terminal.base.model.ApiException

import com.welmerex.terminal.product.lib.business.BaseMeshInfo

import com.welmerex.terminal.product.lib.business.RouterWanLinkModeDesc

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

import com.welmerex.terminal.product.overseas.R

import app.product.action.NetConfig

import app.device.TopologyStore

import app.router.util.MeshRouterFilter

import app.router.util.ProductServiceHolder

import app.router.util.RouterDisplay

/**
 * Both MACs are forwarded to DetailViewModel and also kept here; mainRouterMac becomes the MAC of
 * the main entry built in getMainRouterViewBean.
 */
class DetailViewModelV2(private var mainRouterMac: String, private var currentRouterMac: String) :
    DetailViewModel(mainRouterMac, currentRouterMac) {

    /**
     * 获取主路由直连的子路由
     */
    private fun getMainRouterSubRoutersInTriangleTopo(overseasTopology: ProductTopologyEntity): List<ProductTopologyEntity.ChildRouter> {
        // Adds no filtering of its own, so the list contents and order are whatever
        // MeshRouterFilter returns.
        return MeshRouterFilter.getDirectChildRouters(overseasTopology)
    }

    /**
     * 获取子路由相互连接的子路由
     */
    private fun getSubRouterSubRoutersInTriangleTopo(
        subRouterMac: String,
        overseasTopology: ProductTopologyEntity
    ): List<ProductTopologyEntity.ChildRouter> {
        // Collects children whose mesh list names the given sub-router as next hop, i.e. routers
        // that reach the network through it.
        val retList = mutableListOf<ProductTopologyEntity.ChildRouter>()
        // For an unknown MAC childRouter is null, so each safe-call comparison becomes null ==
        // nexthopMAC and matches only entries whose nexthopMAC is null.
        val childRouter = getSubRouterByMac(subRouterMac, overseasTopology)
        if (overseasTopology.childs.size > 0) {
            for (item in overseasTopology.childs) {
                // Children without mesh JSON are skipped, so they can never appear in this result.
                if (item.meshInfoList.isNullOrEmpty()) continue
                // Malformed JSON makes Gson throw here, outside the try block below, so the
                // exception reaches the caller.
                val meshInfoList: ArrayList<BaseMeshInfo> = Gson().fromJson(
                    item.meshInfoList,
                    Array<BaseMeshInfo>::class.java
                ).toMutableList() as ArrayList<BaseMeshInfo>
                for (meshInfo in meshInfoList) {
                    try {
                        if (childRouter?.mac == meshInfo.nexthopMAC || childRouter?.wlan0Mac == meshInfo.nexthopMAC || childRouter?.wlan1Mac == meshInfo.nexthopMAC) {
                            retList.add(item)
                            // Stops at the first match so a child is added only once. Example:
                            // child C with entries nexthop=A.wlan0Mac and nexthop=A.mac is added a
                            // single time.
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        return retList
    }

    // 子路由是否为子路由下面的子路由
    private fun isChildRouterOfChildRouter(
        subChildRouter: ProductTopologyEntity.ChildRouter?,
        childRouter: ProductTopologyEntity.ChildRouter?
    ): Boolean {
        // Both arguments must be non-null, otherwise control falls through to false. Inside
        // childRouter.run the bare mac, wlan0Mac and wlan1Mac resolve to childRouter, the
        // innermost receiver. The result is true when subChildRouter's mesh list has a next hop
        // equal to one of childRouter's three MACs, meaning childRouter is upstream of
        // subChildRouter.
        subChildRouter?.run {
            childRouter?.run {
                if (subChildRouter.meshInfoList.isNullOrEmpty()) {
                    // No mesh data means no known upstream child router.
                    return false
                }
                val meshInfoList: ArrayList<BaseMeshInfo> = Gson().fromJson(
                    subChildRouter.meshInfoList,
                    Array<BaseMeshInfo>::class.java
                ).toMutableList() as ArrayList<BaseMeshInfo>
                try {
                    for (meshInfo in meshInfoList) {
                        if (mac == meshInfo.nexthopMAC || wlan0Mac == meshInfo.nexthopMAC || wlan1Mac == meshInfo.nexthopMAC) {
                            return true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return false
    }

    // 子路由是否为主路由的直接子路由
    private fun isChildRouterOfMainRouter(
        subRouter: ProductTopologyEntity.ChildRouter?,
        overseasTopology: ProductTopologyEntity?
    ): Boolean {
        // A null router or null topology yields false.
        subRouter?.run {
            overseasTopology?.run {
                val connectedToOtherChild = MeshRouterFilter.isConnectedToOtherChild(subRouter, overseasTopology)
                val connectedToMain = MeshRouterFilter.isConnectedToMain(subRouter, overseasTopology.main)
                // Worked cases: linked only to another child gives false; linked to main and to
                // another child gives true; linked to neither gives true, so a router with no
                // detected links counts as attached to main.
                return !connectedToOtherChild || connectedToMain

            }
        }
        return false
    }

    // 主路由的子路由
    fun getMainRouterMeshRouterViewBean(overseasTopology: ProductTopologyEntity): List<DetailRouterViewBean> {

        // One bean per direct child of the main router.
        val viewBeanList = ArrayList<DetailRouterViewBean>()
        // 找到主路由连接的子路由
        val subRouterList = getMainRouterSubRoutersInTriangleTopo(overseasTopology)
        for (childRouter in subRouterList) {

            val text =
                RouterDisplay.getAccessMethodText(childRouter.childRouterAccessType)

            // A child without a MAC gets an empty string; rootRouterName carries the child's own
            // name.
            val viewBean = DetailRouterViewBean(
                mac = childRouter.mac ?: "",
                deviceType = childRouter.deviceType,
                isMain = false,
                accessMethod = text,
                rootRouterName = childRouter.name,
                downSpeedValue = childRouter.downSpeed,
                timeRouting = childRouter.upTime
            )
            viewBeanList.add(viewBean)
        }

        return viewBeanList
    }

    // 主路由
    fun getMainRouterViewBean(
        addressTYpe: String,
        overseasTopology: ProductTopologyEntity
    ): List<DetailRouterViewBean> {
        val viewBeanList = ArrayList<DetailRouterViewBean>()

        val mainRouter = overseasTopology.main

        // Exact string match against each WAN link mode description; any other value gets the
        // unknown label.
        val text = if (addressTYpe == RouterWanLinkModeDesc.DHCP.desc) {
            CommonUtils.getString(R.string.product_router_details_access_method_dhcp)
        } else if (addressTYpe == RouterWanLinkModeDesc.PPPOE.desc) {
            CommonUtils.getString(R.string.product_router_details_access_method_pppoe)
        } else if (addressTYpe == RouterWanLinkModeDesc.STATIC.desc) {
            CommonUtils.getString(R.string.product_router_details_access_method_static_ip)
        } else {
            CommonUtils.getString(R.string.product_router_details_access_method_unknown)
        }

        // The MAC comes from the constructor argument, not from overseasTopology.main, which
        // getSubRouterMeshRouterViewBean uses instead.
        val mainDeviceInfo = DetailRouterViewBean(
            mac = mainRouterMac,
            deviceType = mainRouter.deviceType,
            isMain = true,
            accessMethod = text,
            rootRouterName = mainRouter.name,
            downSpeedValue = mainRouter.downSpeed,
            timeRouting = mainRouter.upTime
        )
        viewBeanList.add(mainDeviceInfo)

        return viewBeanList
    }

    /**
     * Linear search by exact string equality that returns the first child with this MAC, or null
     * when there are no children or no match.
     */
    fun getSubRouterByMac(
        mac: String,
        overseasTopology: ProductTopologyEntity
    ): ProductTopologyEntity.ChildRouter? {
        if (overseasTopology.childs.size > 0) {
            for (router in overseasTopology.childs) {
                if (router.mac == mac) {
                    return router
                }
            }
        }

        return null
    }

    // 子路由下的子路由
    fun getSubRouterMeshRouterViewBean(
        addressType: String,
        subRouterMac: String,
        overseasTopology: ProductTopologyEntity
    ): List<DetailRouterViewBean> {
        // Upstream entries are added first, then routers that route through this sub-router.
        val viewBeanList = ArrayList<DetailRouterViewBean>()

        val subRouter = getSubRouterByMac(subRouterMac, overseasTopology)

        // 主路由的子路由
        if (isChildRouterOfMainRouter(subRouter, overseasTopology)) {

            val mainRouter = overseasTopology.main

            val text = if (addressType == RouterWanLinkModeDesc.DHCP.desc) {
                CommonUtils.getString(R.string.product_router_details_access_method_dhcp)
            } else if (addressType == RouterWanLinkModeDesc.PPPOE.desc) {
                CommonUtils.getString(R.string.product_router_details_access_method_pppoe)
            } else if (addressType == RouterWanLinkModeDesc.STATIC.desc) {
                CommonUtils.getString(R.string.product_router_details_access_method_static_ip)
            } else {
                CommonUtils.getString(R.string.product_router_details_access_method_unknown)
            }

            val mainDeviceInfo = DetailRouterViewBean(
                mac = mainRouter.mac!!,
                deviceType = mainRouter.deviceType,
                isMain = true,
                accessMethod = text,
                rootRouterName = mainRouter.name,
                downSpeedValue = mainRouter.downSpeed,
                timeRouting = mainRouter.upTime
            )
            viewBeanList.add(mainDeviceInfo)
        } else {
            // 与当前子路由连接的其他子路由
            for (childRouter in overseasTopology.childs) {
                if (isChildRouterOfChildRouter(subRouter, childRouter)) {
                    val text =
                        RouterDisplay.getAccessMethodText(childRouter.childRouterAccessType)

                    val viewBean = DetailRouterViewBean(
                        mac = childRouter.mac ?: "",
                        deviceType = childRouter.deviceType,
                        isMain = false,
                        accessMethod = text,
                        rootRouterName = childRouter.name,
                        downSpeedValue = childRouter.downSpeed,
                        timeRouting = childRouter.upTime
                    )
                    viewBeanList.add(viewBean)
                }
            }
        }

        // 相互连接的子路由
        val subRouterSubRouterList = getSubRouterSubRoutersInTriangleTopo(
            subRouterMac,
            overseasTopology
        )
        for (subRouterSubRouter in subRouterSubRouterList) {
            val text =
                RouterDisplay.getAccessMethodText(subRouterSubRouter.childRouterAccessType)

            val viewBean = DetailRouterViewBean(
                mac = subRouterSubRouter.mac ?: "",
                deviceType = subRouterSubRouter.deviceType,
                isMain = false,
                accessMethod = text,
                rootRouterName = subRouterSubRouter.name,
                downSpeedValue = subRouterSubRouter.downSpeed,
                timeRouting = subRouterSubRouter.upTime
            )
            viewBeanList.add(viewBean)
        }

        return viewBeanList
    }

    fun getSubRouterSubDevices(
        macSubRouter: String,
        overseasTopology: ProductTopologyEntity
    ): List<ProductTopologyEntity.Device> {
        // Keeps devices whose parentFormatMac equals the argument exactly, so the caller must pass
        // the MAC in the same format.
        val deviceList = mutableListOf<ProductTopologyEntity.Device>()
        overseasTopology.devices.forEach {
            if (macSubRouter == it.parentFormatMac) {
                deviceList.add(it)
            }
        }

        return deviceList
    }

    // 子路由
    fun getSubRouterViewBean(
        subRouterMac: String,
        overseasTopology: ProductTopologyEntity
    ): List<DetailRouterViewBean> {
        // Always returns exactly one element. An unknown MAC yields a bean with the requested MAC
        // and null fields, and the access text is computed from a null access type.
        val viewBeanList = ArrayList<DetailRouterViewBean>()
        val subRouter: ProductTopologyEntity.ChildRouter? =
            getSubRouterByMac(subRouterMac, overseasTopology)
        val text =
            RouterDisplay.getAccessMethodText(subRouter?.childRouterAccessType)

        val subRouterDetail = DetailRouterViewBean(
            mac = subRouterMac,
            deviceType = subRouter?.deviceType,
            isMain = false,
            accessMethod = text,
            rootRouterName = subRouter?.name,
            downSpeedValue = subRouter?.downSpeed,
            timeRouting = subRouter?.upTime
        )

        viewBeanList.add(subRouterDetail)
        return viewBeanList
    }

    /**
     * Targets the service for TopologyStore.mainRouter and throws if that router or its MAC is
     * null. It only builds and returns the call; the caller subscribes to it.
     */
    fun getWanInfo(wanName: String = "") =
        ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!)
            .getWanInfo(
                wanName, params = NetConfig(46, false, false, true)
            )

    /**
     * 重启子路由
     */
    fun setSubRouterReboot(
        compositeDisposable: CompositeDisposable,
        subRouterMac: String?
    ) {

        // The dialog is shown before the request starts, and the same handle later reports success
        // or failure.
        val progressDialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_device_rebooting))

        val disposable =
            ProductServiceHolder.getCurrentService().setChildRouterReboot(subRouterMac ?: "",params = NetConfig(46, false, false, true))
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    progressDialog.showSuccess(
                        CommonUtils.getString(R.string.product_router_loading_device_had_reboot)
                    )
                }, { throwable ->
                    if (throwable is ApiException) {
                        progressDialog.showFailure(
                            throwable.exceptionBean?.msg
                                ?: CommonUtils.getString(R.string.product_router_loading_device_reboot_fail)
                        )
                    } else {
                        progressDialog.showFailure(
                            CommonUtils.getString(R.string.product_router_loading_device_reboot_fail)
                        )
                    }
                })
        // Registering the subscription lets the caller dispose the pending reboot along with its
        // other work.
        compositeDisposable.add(disposable)
    }

    /**
     * 重置子路由
     */
    fun setSubRouterRefactory(
        compositeDisposable: CompositeDisposable,
        subRouterMac: String?
    ) {

        val progressDialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_device_recovering))

        // Follows the same sequence as setSubRouterReboot (dialog, request, main-thread result)
        // but calls the restore-factory endpoint.
        val disposable =
            ProductServiceHolder.getCurrentService().setChildRouterRestoreFactory(subRouterMac ?: "",params = NetConfig(46, false, false, true))
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    progressDialog.showSuccess(
                        CommonUtils.getString(R.string.product_router_loading_device_recover_success)
                    )
                }, { throwable ->
                    if (throwable is ApiException) {
                        progressDialog.showFailure(
                            throwable.exceptionBean?.msg
                                ?: CommonUtils.getString(R.string.product_router_loading_device_recover_fail)
                        )
                    } else {
                        progressDialog.showFailure(
                            CommonUtils.getString(R.string.product_router_loading_device_recover_fail)
                        )
                    }
                })
        // Disposing the caller's composite also cancels the pending reset subscription.
        compositeDisposable.add(disposable)
    }
}
