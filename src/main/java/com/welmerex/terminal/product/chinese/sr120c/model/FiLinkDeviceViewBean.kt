/*
 * Device row item for a multi-type list; item type 1 sets it apart from the section header's type
 * 0.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

data class FiLinkDeviceViewBean(var entity: ProductTopologyEntity.Device) : MultiItemEntity {

    override val itemType: Int get() = 1
}
