/*
 * Orders a mesh topology's child routers for display: children whose mesh info names one of the
 * main router's MACs as next hop come first, then children linked neither to the main router nor
 * to another child. Each child's meshInfoList is a JSON array of BaseMeshInfo decoded with Gson,
 * and the second group is chosen with isConnectedToMain and isConnectedToOtherChild. Children with
 * a null or empty meshInfoList are left out of the result. The object holds no state.
 */
package app.router.util

import com.google.gson.Gson
import com.welmerex.terminal.product.lib.business.BaseMeshInfo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * Mesh路由数据过滤工具类
 */
object MeshRouterFilter {

    /**
     * 获取 直连主路 的mesh设备，其后追加既未连接主路由、也未连接其他子路由的mesh设备
     * @param overseasTopology 完整的Mesh拓扑数据
     * @return mesh设备列表
     */
    fun getDirectChildRouters(overseasTopology: ProductTopologyEntity): ArrayList<ProductTopologyEntity.ChildRouter> {
        // This list becomes the returned value, and the second group is appended to its end.
        val directChildRouters = arrayListOf<ProductTopologyEntity.ChildRouter>()
        val mainRouter = overseasTopology.main

        if (overseasTopology.childs.isNotEmpty()) {
            for (newChild in overseasTopology.childs) {
                if (newChild.meshInfoList.isNullOrEmpty()) {
                    continue
                }
                // Gson throws on malformed JSON, and that exception leaves this method because
                // only the comparison below is inside the try.
                val baseMeshInfos =
                    Gson().fromJson(
                        newChild.meshInfoList ?: "",
                        Array<BaseMeshInfo>::class.java
                    ).toMutableList()
                for (baseMeshInfo in baseMeshInfos) {
                    try {
                        // Case-sensitive match on any of the three main MACs; the break adds the
                        // child once even when several entries point to the main router.
                        if (mainRouter.mac.equals(baseMeshInfo.nexthopMAC, false)
                            || mainRouter.wlan0mac.equals(baseMeshInfo.nexthopMAC, false)
                            || mainRouter.wlan1mac.equals(baseMeshInfo.nexthopMAC, false)
                        ) {
                            directChildRouters.add(newChild)
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // 再收集其余有效的mesh节点，排在直连节点之后
        val otherChildRouters = arrayListOf<ProductTopologyEntity.ChildRouter>()

        if (overseasTopology.childs.isNotEmpty()) {
            for (newChild in overseasTopology.childs) {
                if (!newChild.meshInfoList.isNullOrEmpty()) {
                    val baseMeshInfos =
                        Gson().fromJson(
                            newChild.meshInfoList,
                            Array<BaseMeshInfo>::class.java
                        ).toMutableList()
                    // An array that parses empty ("[]") is kept without the connection checks.
                    if (baseMeshInfos.isEmpty()) {
                        otherChildRouters.add(newChild)
                        continue
                    }
                    // -- if newChild does not connect to other child, and not connect to main router
                    // -- it should also be valid
                    val isConnectOtherChild = isConnectedToOtherChild(newChild, overseasTopology)
                    val isConnectMainRouter = isConnectedToMain(newChild, mainRouter)

                    // Children that reach the main router were added by the first loop, so
                    // excluding them here avoids duplicates; children linked only to another child
                    // appear in neither group.
                    if (!isConnectOtherChild && !isConnectMainRouter) {
                        otherChildRouters.add(newChild)
                    }
                }
            }
        }

        directChildRouters.addAll(otherChildRouters)

        return directChildRouters
    }

    /**
     * Returns true as soon as any mesh entry's next hop equals the main router's mac, wlan0mac or
     * wlan1mac; a null or empty meshInfoList gives false.
     */
    fun isConnectedToMain(
        childRouter: ProductTopologyEntity.ChildRouter,
        mainRouter: ProductTopologyEntity.MainRouter
    ): Boolean {
        if (childRouter.meshInfoList.isNullOrEmpty()) return false

        val otherHI =
            Gson().fromJson(
                childRouter.meshInfoList,
                Array<BaseMeshInfo>::class.java
            ).toMutableList()

        for (otherMesh in otherHI) {
            try {
                if (mainRouter.mac == otherMesh.nexthopMAC ||
                    mainRouter.wlan0mac == otherMesh.nexthopMAC ||
                    mainRouter.wlan1mac == otherMesh.nexthopMAC
                ) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 判断当前子路由是否连接了其他子路由
     */
    fun isConnectedToOtherChild(
        childRouter: ProductTopologyEntity.ChildRouter,
        overseasTopology: ProductTopologyEntity
    ): Boolean {
        // Compares every mesh entry's next hop with each other child's mac, wlan0Mac and wlan1Mac,
        // skipping the child whose mac equals this one's. Example: an entry pointing at a
        // sibling's wlan1Mac gives true, and the break only ends the scan for that sibling.
        var isConnected = false
        if (childRouter.meshInfoList.isNullOrEmpty()) return isConnected

        // 判断 childRouter 的 nexthop 是否为其他 childRouter
        val otherHI =
            Gson().fromJson(
                childRouter.meshInfoList,
                Array<BaseMeshInfo>::class.java
            ).toMutableList()

        // 检查是否连接了其他非主路由的子路由
        for (otherChild in overseasTopology.childs) {
            if (childRouter.mac == otherChild.mac) continue

            for (otherMesh in otherHI) {
                try {
                    if (otherChild.mac == otherMesh.nexthopMAC ||
                        otherChild.wlan0Mac == otherMesh.nexthopMAC ||
                        otherChild.wlan1Mac == otherMesh.nexthopMAC
                    ) {
                        isConnected = true
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return isConnected
    }
}
