/*
 * Holds lock-cell and lock-band settings, each kept as a nullable string that Gson maps by its
 * SerializedName key; the two on/off flags are read and written as Booleans that translate to the
 * strings "1" and "0".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Quick start & quick installation & quick opening
 *
 * 锁频
 */
data class LockFrequencyResponse(

        /** 1 锁小区 */
        @SerializedName("LockCommunity")
        var lockCommunity: String? = null,

        /** 制式 */
        @SerializedName("Standard")
        var standard: String? = null,

        /** 频点 */
        @SerializedName("FrequencyPoint")
        var frequencyPoint: String? = null,

        /** PCI */
        @SerializedName("PCI")
        var pci: String? = null,

        /** 1 锁频 */
        @SerializedName("LockFrequencyBand")
        var lockFrequencyBand: String? = null,

        /** 4G频段 */
        @SerializedName("Frequency_4G")
        var frequencyBand4g: String? = null,

        /** 5G频段 */
        @SerializedName("Frequency_5G")
        var frequencyBand5g: String? = null,

        ) : QuickInstallData() {

    /**
     * True only for the exact string "1"; null, "0" or any other value reads as false.
     */
    val isLockCommunity: Boolean
        get() = "1" == lockCommunity

    val isLockFrequencyBand: Boolean
        get() = "1" == lockFrequencyBand

    /**
     * Stores "0" rather than null when disabled, so after any call the field is no longer null.
     */
    fun setLockCommunity(enabled: Boolean) {
        this.lockCommunity = if (enabled) "1" else "0"
    }

    fun setLockFrequencyBand(enabled: Boolean) {
        this.lockFrequencyBand = if (enabled) "1" else "0"
    }
}
