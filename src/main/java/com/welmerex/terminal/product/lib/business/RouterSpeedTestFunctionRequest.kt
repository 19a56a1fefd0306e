package com.welmerex.terminal.product.lib.business

import serialization.JsonFieldName

/**
 * 测速指令
 */
data class RouterSpeedTestFunctionRequest(
    @JsonFieldName("Operation")
    var operation: String? = null,
    /**
     * 测试服务器地址
     */
    @JsonFieldName("ServerURL")
    var serverURL: String? = null,
) : QuickInstallData()
