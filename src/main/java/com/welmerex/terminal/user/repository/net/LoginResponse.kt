package com.welmerex.terminal.user.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * The annotations give telAreaCode and expire the keys areaCode and expireIn, instead of their
 * property names.
 */
data class LoginResponse(
    val token: String,
    val username: String,
    val randomCode: String,
    @field:DbColumn("areaCode")
    val telAreaCode: String,
    val phone: String,
    val authType: String,
    val registerType: String,
    @field:DbColumn("expireIn")
    val expire: String
) : BaseWelmeRexResponse()
