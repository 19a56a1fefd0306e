/*
 * Wraps one Wi-Fi timer entry as a multi-item list row of type 1, so an adapter can tell it from
 * the section headers of type 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

data class WifiTimedBean(var timed: WifiTimerResponse.WifiTimed) : MultiItemEntity {

    override val itemType: Int
        get() = 1
}
