/*
 * Response to a login-name lookup; Gson maps the JSON flag isReg to isLoginNameRegister, which is
 * true when the name is already registered.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class CheckLoginNameResponse(
    /**
     * 用户查询的账号是否已注册，true: 已存在，false: 不存在
     */
    @SerializedName("isReg")
    val isLoginNameRegister: Boolean
): BaseWelmeRexResponse()
