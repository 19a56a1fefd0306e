/*
 * Holds the login reply. The JSON keys areaCode and expireIn are mapped onto telAreaCode and
 * expire, and every other field keeps its own name.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class LoginResponse(
    val token: String,
    val username: String,
    val randomCode: String,
    @field:SerializedName("areaCode")
    val telAreaCode: String,
    val phone: String,
    val authType: String,
    val registerType: String,
    @field:SerializedName("expireIn")
    val expire: String
) : BaseWelmeRexResponse()
