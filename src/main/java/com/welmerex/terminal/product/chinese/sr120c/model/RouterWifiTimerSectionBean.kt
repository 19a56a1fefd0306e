/*
 * Carries one replaceable heading name as a multi-type list item, always of type 0.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RouterWifiTimerSectionBean(
    var name: String
): MultiItemEntity {
    override val itemType: Int get() {
        return 0
    }
}
