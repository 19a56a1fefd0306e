package com.welmerex.terminal.product.lib.business

import O0.b_2
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * @Describe 接入设备 mac
 */
data class ApMac(
    @b_2("mac") val mac: String? = null
) : IKeepEntity
