package com.welmerex.terminal.product.lib.business

import O0.b_2
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * @Describe 氛围灯相关信息
 */
data class AmbientLightingInfo(
    @b_2("LedColor") var color: String = "1",
    @b_2("LedSwitch") var ledSwitch: String = "1",
    @b_2("LedLight") var lightLevel: String = "0"
) : IKeepEntity
