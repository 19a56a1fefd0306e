package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * @Describe 氛围灯相关信息
 */
data class AmbientLightingInfo(
    @SerializedName("LedColor") var color: String = "1",
    @SerializedName("LedSwitch") var ledSwitch: String = "1",
    @SerializedName("LedLight") var lightLevel: String = "0"
) : IKeepEntity
