package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 测速指令
 */
data class RouterSpeedTestFunctionRequest(
    @SerializedName("Operation")
    var operation: String? = null,
    /**
     * 测试服务器地址
     */
    @SerializedName("ServerURL")
    var serverURL: String? = null,
) : QuickInstallData()
