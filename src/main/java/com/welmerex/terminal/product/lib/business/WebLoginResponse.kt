package com.welmerex.terminal.product.lib.business

import O0.b_2

/**
 * Neither field has a default, so both must be passed, though null is allowed.
 */
data class WebLoginResponse(
    // 登录类型
    @b_2("WebLoginType")
    var loginType: String?,

    // 密码
    @b_2("Password")
    var password: String?,
    ): QuickInstallData()
