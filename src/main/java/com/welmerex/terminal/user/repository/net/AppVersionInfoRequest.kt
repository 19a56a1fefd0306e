/*
 * Request body for app version info; every field has a default, the first three naming the Android
 * app and the last two null.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class AppVersionInfoRequest(
    val name: String = "WelmerexTerminal",
    val platform: String = "ANDROID",
    val type: String = "APP",
    val fileName: String? = null,
    val reStatus: String? = null
) : BaseWelmeRexRequest()
