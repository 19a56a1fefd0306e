/*
 * Wraps a replaceable Wi-Fi timer entry as a multi-item list row of type 1.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

data class WifiTimedBean(
    var timed: WifiTimerResponse.WifiTimed
) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
