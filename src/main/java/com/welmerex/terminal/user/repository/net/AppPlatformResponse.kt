package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * 获取平台HOST
 */
data class AppPlatformResponse(
    @SerializedName("rspParam")
    val platformHost: String
) : BaseWelmeRexResponse()
