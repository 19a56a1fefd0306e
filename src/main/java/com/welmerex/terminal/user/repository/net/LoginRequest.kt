package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 *登录 请求数据
 */
data class LoginRequest(
    @SerializedName("loginName")
     val accountName:String,
    @SerializedName("password")
     val accountPwd:String,
    @SerializedName("areaCode")
     val telAreaCode:String,
    val randomCode:String? = null
):BaseWelmeRexRequest()
