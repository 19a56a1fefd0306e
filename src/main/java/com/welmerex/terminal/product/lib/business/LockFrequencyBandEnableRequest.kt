/*
 * Holds the Enable flag as a "1"/"0" string, with a boolean view over it.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 说明：锁频带开关请求
 */
data class LockFrequencyBandEnableRequest(
    @SerializedName("Enable")
    var enable: String? = null
) : QuickInstallData() {

    /**
     * Null or any value other than "1" reads as disabled.
     */
    fun isEnable(): Boolean = "1".equals(enable)

    fun setEnable(value: Boolean) {
        enable = if (value) "1" else "0"
    }
}
