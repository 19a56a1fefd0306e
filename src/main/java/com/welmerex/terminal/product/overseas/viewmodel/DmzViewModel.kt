/*
 * Reads and writes DMZ settings on the main router, looking up its service by MAC on each call.
 * The call throws if there is no main router.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.welmerex.terminal.product.lib.business.Dmz
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import app.device.TopologyStore

class DmzViewModel: WanListViewModel() {
    fun getDmz() =
        ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getDmz(
            NetConfig(46, false, false, true)
        )

    /**
     * When no list is given, an empty one is sent with the action.
     */
    fun setDmz(action: String, dmzItems: List<Dmz.DmzItem> = arrayListOf()) =
        ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setDmz(
            action, dmzItems,
            NetConfig(46, false, false, true)
        )
}
