package com.eltetor.app.third.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * 获取app最新版本信息
 */
data class AppVersionInfoRequest(
    val name: String = "WelmerexTerminal",
    val platform: String = "ANDROID",
    val type: String = "APP",
    val fileName: String? = null,
    val reStatus: String? = null,
) : BaseWelmeRexRequest()
