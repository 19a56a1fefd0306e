package com.welmerex.terminal.user.repository.net

import annotation.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * All fields are non-null; username and expireIn carry DbColumn names "usernameGen" and
 * "expire_in".
 */
data class RegisterResponse(
    @field:DbColumn("usernameGen")
    val username: String,
    val token: String,
    @field:DbColumn("expire_in")
    val expireIn: Long
) : BaseWelmeRexResponse()
