/*
 * Holds the request body for registering a user, built on BaseWelmeRexRequest.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * The caller must supply password, areaCode, phone and verifyCode. registerType defaults to
 * "PHONE" and clientType to 0.
 */
data class RegisterRequest(
    val username: String? = null,
    val password: String,
    val areaCode: String,
    val phone: String,
    val verifyCode: String,
    val userType: String? = null,
    val clientType: Int = 0,
    val registerType: String = "PHONE",
) : BaseWelmeRexRequest()
