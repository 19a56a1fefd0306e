/*
 * Wraps the WanList array; the list is null, not empty, when the key is absent.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WanStatusResponse(
    // WAN 状态列表
    @SerializedName("WanList")
    var wanStatusList: List<WanStatus>? = null
): QuickInstallData()
