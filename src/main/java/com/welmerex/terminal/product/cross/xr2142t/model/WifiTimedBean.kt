/*
 * Wraps one WiFi timer entry as a multi-type list item.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

data class WifiTimedBean(var timed: WifiTimerResponse.WifiTimed) : MultiItemEntity
{
    // Every instance reports type 1.
    override val itemType: Int get() = 1
}
