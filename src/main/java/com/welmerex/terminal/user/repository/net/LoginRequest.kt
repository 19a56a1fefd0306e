package com.welmerex.terminal.user.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 *登录 请求数据
 */
data class LoginRequest(
    @DbColumn("loginName")
     val accountName:String,
    @DbColumn("password")
     val accountPwd:String,
    @DbColumn("areaCode")
     val telAreaCode:String,
    val randomCode:String? = null
):BaseWelmeRexRequest()
