package com.welmerex.terminal.product.lib.business

import O0.b_2

/**
 * The list defaults to null, which is distinct from an empty list.
 */
data class WanStatusResponse(
    // WAN 状态列表
    @b_2("WanList")
    var wanStatusList: List<WanStatus>? = null
): QuickInstallData()
