package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * 注销
 */
data class WrittenOffRequest(
    @SerializedName("phone") val loginName: String,
    val verifyCode: String,
    val areaCode: String
) : BaseWelmeRexRequest()
