/*
 * Named section header item for a multi-type list, always item type 0.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FiLinkDevicesSection(var name: String) : MultiItemEntity {

    override val itemType: Int get() = 0
}
