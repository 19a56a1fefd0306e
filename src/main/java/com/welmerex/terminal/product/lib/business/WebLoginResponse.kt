/*
 * Holds the login type and Password strings; neither parameter has a default, so Kotlin callers
 * must pass both.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WebLoginResponse(
    // 登录类型
    @SerializedName("WebLoginType")
    var loginType: String?,

    // 密码
    @SerializedName("Password")
    var password: String?,
    ): QuickInstallData()
