package com.welmerex.terminal.product.lib.business

import O0.b_2

/**
 * The WAN count arrives as a nullable String, not a number.
 */
data class WanNumDescriptionResponse(
    // WAN 数量
    @b_2("NUM")
    var count: String ?= null,
    // WAN描述
    @b_2("Description")
    var description: String ?= null,
): QuickInstallData()
