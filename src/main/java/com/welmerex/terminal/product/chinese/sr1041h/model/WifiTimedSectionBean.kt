/*
 * Section header row for the timed list; its item type is always 0.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WifiTimedSectionBean(var name: String) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
