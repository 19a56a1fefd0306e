/*
 * Maps the LockCommunity flag and the lock_cell_list entries from JSON, and exposes the string
 * flag as a boolean. The list defaults to empty, but Gson can still set it to null. Each entry
 * carries Id, Standard, FrequencyPoint and PCI strings.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * 说明：锁频小区详情响应
 */
data class LockFrequencyCommunityDetailResponse(
    @SerializedName("LockCommunity")
    var lockCommunity: String? = null,
    @SerializedName("lock_cell_list")
    var communities: MutableList<LockFrequencyCommunity>? = mutableListOf()
) : QuickInstallData() {

    /**
     * Only "1" gives true; null gives false.
     */
    fun isLockCommunity(): Boolean = "1".equals(lockCommunity)

    fun setLockCommunity(value: Boolean) {
        lockCommunity = if (value) "1" else "0"
    }

    /**
     * Shape of each element read from lock_cell_list.
     */
    data class LockFrequencyCommunity(
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("Standard")
        var standard: String? = null,
        @SerializedName("FrequencyPoint")
        var frequencyPoint: String? = null,
        @SerializedName("PCI")
        var pci: String? = null
    ) : IKeepEntity
}
