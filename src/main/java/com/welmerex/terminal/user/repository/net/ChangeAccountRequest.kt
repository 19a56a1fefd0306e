package com.welmerex.terminal.user.repository.net

import O0.b_2
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * All five fields are required and have no defaults. loginName is the old login name, and
 * newAccount is the replacement.
 */
data class ChangeAccountRequest(
    //用户的旧登录名
    val loginName: String,
    //用户的密码
    val password: String,
    val areaCode: String,
    @b_2("phone")
    val newAccount: String,
    //验证码
    val verifyCode: String
) : BaseWelmeRexRequest()
