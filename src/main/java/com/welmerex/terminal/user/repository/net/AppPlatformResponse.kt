package com.welmerex.terminal.user.repository.net

import annotation.DbColumn

import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * 获取平台HOST
 */
data class AppPlatformResponse(
    @DbColumn("rspParam")
    val platformHost: String
) : BaseWelmeRexResponse()
