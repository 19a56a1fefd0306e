/*
 * Handles each tick of a mesh search for MeshSearchActivity; the tick value itself is not read. It
 * takes the view model's cached child routers and drops those whose MAC matches a router already
 * held in activity.cachedChildRouters. Any remaining routers are shown as MeshTopologyBean cards.
 * When new routers appear, it disposes the subscription in disposableRef and, three seconds later,
 * clears the list, restores the starting search state and runs ActivityInitLambda. Every pass
 * appends the new routers to cachedChildRouters, so later ticks report only devices not seen
 * before.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr4201sa.model.MeshTopologyBean
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class MeshSearchResultHandler(val activity: MeshSearchActivity, val disposableRef: Ref.ObjectRef<Disposable>) : Consumer<Long> {
        override fun accept(value: Long) {
            // The state the delayed reset returns the screen to.
            val initialState = MeshSearchActivity.STARTING_SEARCH_CHILD_ROUTER
            val list = activity.viewModel.getCachedChildRouters().toMutableList()
            //优先 去除 原先已经存在的 设备 剩余的表示
            val iterator = list.iterator()
            // This is the activity's own list, not a copy, so the addAll at the end changes the
            // activity's state.
            val addAllList: ArrayList<ProductTopologyEntity.ChildRouter> = activity.cachedChildRouters
            // Each candidate is checked against every held router and removed on its first MAC
            // match, leaving only routers not yet reported.
            while (iterator.hasNext()) {
                val it = iterator.next()
                for (routerMeshNode in addAllList) {
                    if (MacAddressUtils.macAddressEquals(it.mac, routerMeshNode.mac)) {
                        iterator.remove()
                        break
                    }
                }
            }
            if (list.isNotEmpty()) {
                activity.isSearching = true
                activity.searchResult = true
                activity.showSearchState(2)
                val meshTopologyBeanLists = ArrayList<MeshTopologyBean>()
                for (item in list) {
                    var mac = item.mac ?: ""
                    // MACs without colons get one every two characters from the right. For
                    // "AABBCCDDEEFF" (length 12), i runs 10, 8, 6, 4, 2, giving
                    // "AA:BB:CC:DD:EE:FF". Going downward keeps the lower indices valid after each
                    // insert.
                    mac =
                        if (mac.contains(":")) mac else StringBuilder(mac).apply {
                            for (i in mac.length - 2 downTo 1 step 2) {
                                insert(i, ":")
                            }
                        }.toString()
                    // The fourth field is the localized unit text followed by routerNumber.
                    val meshTopologyBean = MeshTopologyBean(
                        mac,
                        item.areaCode,
                        item.name ?: "",
                        CommonUtils.getString(activity, R.string.product_router_devices_sub_router_unit) + item.routerNumber,
                        CommonUtils.getBandLabel(item.childRouterAccessType),
                        item.deviceType
                    )
                    meshTopologyBeanLists.add(meshTopologyBean)
                }
                activity.searchAdapter.data.addAll(meshTopologyBeanLists)
                // With three or more cards, the list switches to a two-row horizontal staggered
                // grid; fewer cards keep the current layout manager.
                if (activity.searchAdapter.data.size >= 3) {
                    activity.mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                }
                activity.searchAdapter.setList(activity.searchAdapter.data)
                // Once routers are found, the subscription held in the ref is disposed; a null
                // element is skipped.
                disposableRef.element?.dispose()
                // The cards stay visible for 3000 ms before the reset below runs.
                CommonUtils.postDelayedAction((3 * 1000).toLong()) {
                    activity.searchAdapter.setList(ArrayList())
                    activity.isSearching = false
                    activity.showSearchState(initialState)
                    // Hands the result to the topology screen and closes this one.
                    ActivityInitLambda(activity, 10)()
                }
            }
            // Runs whether or not anything new was found; an empty list adds nothing.
            addAllList.addAll(list)
        }
}
