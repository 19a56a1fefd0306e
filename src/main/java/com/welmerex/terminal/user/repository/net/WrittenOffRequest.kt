package com.welmerex.terminal.user.repository.net

import annotations.DbColumn

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * 注销
 */
data class WrittenOffRequest(
    @DbColumn("phone") val loginName: String,
    val verifyCode: String,
    val areaCode: String
) : BaseWelmeRexRequest()
