/*
 * A device row in a multi-type list, wrapping one topology device.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

data class FiLinkDeviceViewBean(
    var deviceInfoPo: ProductTopologyEntity.Device
) : MultiItemEntity {
    /**
     * Fixed at 1, which sets it apart from FiLinkDevicesSection headers, fixed at 0.
     */
    override val itemType: Int
        get() = 1
}
