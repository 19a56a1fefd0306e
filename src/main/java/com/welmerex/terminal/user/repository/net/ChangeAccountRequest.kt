/*
 * Request body for moving a login to a new account, sent under the JSON key phone and confirmed by
 * password and verification code.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class ChangeAccountRequest(
    //用户的旧登录名
    val loginName: String,
    //用户的密码
    val password: String,
    val areaCode: String,
    @SerializedName("phone")
    val newAccount: String,
    //验证码
    val verifyCode: String
) : BaseWelmeRexRequest()
