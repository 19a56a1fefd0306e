/*
 * Holds a temporary-enable request for one device, keyed by MAC. The enable flag is stored as "1"
 * or "0" text and read back as true only for "1".
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class GreenNetDeviceTemporaryRequest(
    var mac: String? = null,
    var enable: String? = null,
    var remainingTime: String? = null,
    var totalTime: String? = null
) : IKeepEntity {

    fun isEnable(): Boolean {
        return "1" == enable
    }

    fun setEnable(isEnable: Boolean) {
        this.enable = if (isEnable) "1" else "0"
    }
}
