/*
 * Treats each emission as a refresh signal: copies the view model's child routers, drops any whose
 * MAC matches a router the activity already holds, and, if some remain, marks the search finished
 * and puts them in the adapter; with none left nothing changes.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.rxjava3.functions.Consumer
import app.callbacks2.MacAddressUtils

class ChildRouterUpdater(private val activity: SearchChildRouterActivity) : Consumer<Any> {
    override fun accept(it: Any) {
        (it as Number).toLong()

        val routers = activity.viewModel.childRouters.toMutableList()

        val iterator = routers.iterator()
        while (iterator.hasNext()) {
            val router = iterator.next()
            for (item in activity.childRouters) {
                if (MacAddressUtils.macAddressEquals(router.mac, item.mac)) {
                    iterator.remove()
                    break
                }
            }
        }

        if (routers.size > 0) {
            activity.searchFinished = true
            activity.setSearchState(2)
            val adapter = activity.childRouterAdapter
            val list = adapter.data
            list.clear()
            list.addAll(routers)
            // E.g. 5 found, 2 known: 3 remain, so the list becomes a two-row horizontal grid.
            if (list.size >= 3) {
                activity.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            }
            adapter.notifyDataSetChanged()
        }
    }
}
