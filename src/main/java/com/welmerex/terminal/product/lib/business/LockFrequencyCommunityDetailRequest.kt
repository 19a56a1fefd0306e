package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * 说明：锁频小区详情请求
 */
data class LockFrequencyCommunityDetailRequest(
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("Action")
    var operation: String? = null,
    @SerializedName("Standard")
    var standard: String? = null,
    @SerializedName("FrequencyPoint")
    var frequencyPoint: String? = null,
    @SerializedName("PCI")
    var pci: String? = null
) : IKeepEntity
