/*
 * A list row that holds only a name, with an itemType of 0.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RouterWifiTimerSectionBean(
    var name: String
) : MultiItemEntity {

    /**
     * Uses the same type as RouterChildProtectionDetailSectionBean, so both map to one view type.
     */
    override val itemType: Int
        get() = 0
}
