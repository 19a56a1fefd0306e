/*
 * Wraps a green-net device and an editable display name as an item for a multi-type list adapter.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

data class RouterChildProtectionDetailSectionBean(
    val greenNetDevice: GreenNetDeviceResponse.GreenNetDevice,
    var name: String
): MultiItemEntity {
    /**
     * Returns 0 for every instance.
     */
    override val itemType: Int get() {
        return 0
    }
}
