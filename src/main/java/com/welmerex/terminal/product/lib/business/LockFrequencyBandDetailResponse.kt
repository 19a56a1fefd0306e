/*
 * Holds the LockFrequencyBand flag and the 4G and 5G frequency strings as Gson-mapped fields, with
 * a boolean view over the string flag.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 说明：锁频带详情响应
 */
data class LockFrequencyBandDetailResponse(
    @SerializedName("LockFrequencyBand")
    var lockFrequencyBand: String? = null,
    @SerializedName("Frequency_4G")
    var frequencyBand4g: String? = null,
    @SerializedName("Frequency_5G")
    var frequencyBand5g: String? = null
) : QuickInstallData() {

    /**
     * Only the exact string "1" counts as true, so null or "0" reads as false.
     */
    fun isLockFrequencyBand(): Boolean = "1".equals(lockFrequencyBand)

    fun setLockFrequencyBand(value: Boolean) {
        lockFrequencyBand = if (value) "1" else "0"
    }
}
