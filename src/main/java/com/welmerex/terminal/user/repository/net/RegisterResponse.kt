package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * All fields are non-null; username and expireIn carry SerializedName names "usernameGen" and
 * "expire_in".
 */
data class RegisterResponse(
    @field:SerializedName("usernameGen")
    val username: String,
    val token: String,
    @field:SerializedName("expire_in")
    val expireIn: Long
) : BaseWelmeRexResponse()
