/*
 * Ignores the Disposable it receives and rebuilds the search list from
 * activity.cachedChildRouters. It turns each child router into a MeshTopologyBean with a
 * colon-separated MAC, a router number label and a band label, then replaces the adapter's data.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.MeshTopologyBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class MeshSearchResultConsumer(
    private val activity: MeshSearchActivity
) : Consumer<Disposable> {

    override fun accept(it: Disposable) {
        val itemValue = ArrayList<MeshTopologyBean>()
        for (itemChild in activity.cachedChildRouters) {
            var mac = itemChild.mac ?: ""
            // Inserts colons from the end so earlier indexes stay valid. Example: "aabbccddeeff"
            // has length 12, so i runs 10, 8, 6, 4, 2, giving "aa:bb:cc:dd:ee:ff". An odd length
            // such as "abc" gives "a:bc". An empty MAC skips the loop.
            if (!mac.contains(":")) {
                val apSearchStringBuilder = StringBuilder(mac)
                run {
                    var i = mac.length - 2
                    while (i > 0) {
                        apSearchStringBuilder.insert(i, ":")
                        i = i - 2
                    }
                }
                mac = apSearchStringBuilder.toString()
            }
            itemValue.add(
                MeshTopologyBean(
                    mac,
                    itemChild.areaCode,
                    itemChild.name ?: "",
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_devices_sub_router_unit) + itemChild.routerNumber,
                    com.bumptech.glide.CommonUtils.getBandLabel(itemChild.childRouterAccessType),
                    itemChild.deviceType
                )
            )
        }
        // Two horizontal rows scrolling sideways; below three results the current layout manager
        // is kept.
        if (itemValue.size >= 3) { //搜索结果不少于3个时采用瀑布状布局
            activity.mRecyclerView
                .setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL))
        }

        // Replaces the adapter's list with the rebuilt one.
        activity.searchAdapter.setList(itemValue)
    }
}
