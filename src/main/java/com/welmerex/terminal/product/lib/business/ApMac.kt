package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * @Describe 接入设备 mac
 */
data class ApMac(
    @SerializedName("mac") val mac: String? = null
) : IKeepEntity
