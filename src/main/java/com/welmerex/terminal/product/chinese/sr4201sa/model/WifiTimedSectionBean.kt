/*
 * Marks a named section header in the Wi-Fi timer list as item type 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WifiTimedSectionBean(var name: String) : MultiItemEntity {

    override val itemType: Int
        get() = 0
}
