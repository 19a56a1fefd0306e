/*
 * A named section header row in a multi-type list, with item type 0.
 */
package com.welmerex.terminal.product.overseas.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FiLinkDevicesSection(var name: String) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
