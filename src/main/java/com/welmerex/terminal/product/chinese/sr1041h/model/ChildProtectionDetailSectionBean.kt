/*
 * Wraps a green-net device and an editable display name as one multi-item list entry.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

data class ChildProtectionDetailSectionBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    var name: String
) : MultiItemEntity {
    /**
     * Always 0, so a multi-type adapter can tell this section row from type-1 rows.
     */
    override val itemType: Int
        get() = 0
}
