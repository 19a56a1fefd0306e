/*
 * Holds a named section entry whose list item type is always 0.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WifiTimedSectionBean(var name:String): MultiItemEntity {
    override val itemType: Int
        get() = 0

}
