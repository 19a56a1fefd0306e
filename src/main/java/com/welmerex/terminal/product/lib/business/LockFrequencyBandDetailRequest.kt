package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * 说明：锁频带详情请求
 */
data class LockFrequencyBandDetailRequest(
    @SerializedName("Type")
    var frequencyBandType: String? = null,
    @SerializedName("Frequency")
    var frequencyBandValue: String? = null
) : IKeepEntity
