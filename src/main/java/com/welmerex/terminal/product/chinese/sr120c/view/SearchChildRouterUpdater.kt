/*
 * Merges newly found child routers into the search screen on each tick it receives. It removes in
 * place from the view model's list every router whose MAC matches one already known. The routers
 * that are left are appended to the adapter and to the activity's record of known routers. If any
 * new router arrived, the screen switches to its found state.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Consumer

class SearchChildRouterUpdater(private val activity: SearchChildRouterActivity) : Consumer<Long> {

    override fun accept(t: Long) {
        val vm = activity.viewModel
        // The cast means the view model's own list is edited: if it holds A and B and A is already
        // known, it ends up holding only B.
        val listNew = vm.childRouters as MutableList<ProductTopologyEntity.ChildRouter>
        val listIterator = listNew.iterator()
        // Drop routers that are already listed
        while (listIterator.hasNext()) {
            val newRouter = listIterator.next()
            val newRouterMac = newRouter.mac

            for (oldRouter in activity.childRouters) {
                val oldRouterMac = oldRouter.mac
                if (MacAddressUtils.macAddressEquals(newRouterMac, oldRouterMac)) {
                    listIterator.remove()
                    break
                }
            }
        }
        if (listNew.isNotEmpty()) {
            activity.canFinishDirectly = true
            activity.setSearchState(2)
            val adapter = activity.mAdapter
            val data = adapter.data
            data.addAll(listNew)
            // From three cards up, the list becomes a two-row horizontal staggered grid, and a new
            // layout manager is set on every tick that adds routers.
            if (data.size >= 3) {
                activity.mRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            }
            adapter.notifyDataSetChanged()
        }
        activity.childRouters.addAll(listNew)
    }
}
