/*
 * Finds routers in a mesh topology whose next hop is a given child router.
 * getSubRouterSubRoutersInTriangleTopo scans each child of the topology and parses its mesh info
 * JSON into BaseMeshInfo entries. It keeps the child when an entry's next-hop MAC equals any of
 * the given router's three MACs. getMainRouterSubRoutersInTriangleTopo leaves the first level to
 * MeshRouterFilter, and no state is kept between calls.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.google.gson.Gson
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.BaseMeshInfo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.router.util.MeshRouterFilter
import app.device.TopologyStore

class FiLinkViewModel : BaseProductViewModel() {

    /**
     * Delegates entirely to MeshRouterFilter.getDirectChildRouters.
     */
    fun getMainRouterSubRoutersInTriangleTopo(overseasTopology: ProductTopologyEntity): MutableList<ProductTopologyEntity.ChildRouter> {
        return MeshRouterFilter.getDirectChildRouters(overseasTopology)
    }

    // 三角形拓扑
    fun getSubRouterSubRoutersInTriangleTopo(
        childRouter: ProductTopologyEntity.ChildRouter,
        overseasTopology: ProductTopologyEntity
    ): MutableList<ProductTopologyEntity.ChildRouter> {
        // The result follows the order of overseasTopology.childs; with no children or no matches
        // it is empty.
        val subRoutersInTriangleTopo = mutableListOf<ProductTopologyEntity.ChildRouter>()
        // 那么，同理假设第二级子路由器都是第三级路由器，那么就开始匹配hops和mac地址
        if (overseasTopology.childs.size > 0) {
            // 遍历第二级子路由器
            for (child in overseasTopology.childs) {
                // Children with null or empty mesh info are skipped without parsing.
                if (child.meshInfoList?.isNotEmpty() == true) {
                    // 如果子下面的mesh信息不为空，那么表示存在此子路由器的子路由器
                    child.meshInfoList.let {
                        // 获取到所有的mesh信息
                        val meshInfos = Gson().fromJson(
                            child.meshInfoList, Array<BaseMeshInfo>::class.java
                        ).toMutableList()
                        run {
                            // Stops at the first match, so a child is added at most once
                            // regardless of how many mesh entries match.
                            meshInfos.forEach { it ->
                                try {
                                    // 只要三个mac中的某一个，能匹配上就行了
                                    if (childRouter.mac == it.nexthopMAC || childRouter.wlan0Mac == it.nexthopMAC || childRouter.wlan1Mac == it.nexthopMAC) {
                                        // 当前的子路由器就是当前子路由器的子路由器
                                        subRoutersInTriangleTopo.add(child)
                                        // Leaves only the run block, so the outer for loop goes on
                                        // to the next child.
                                        return@run
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
        return subRoutersInTriangleTopo
    }

    /**
     * Hands callers TopologyStore.syncLock directly; this view model adds nothing of its own to
     * it.
     */
    fun getTopologyObservable() = TopologyStore.syncLock
}
