/*
 * Request body for changing a password; only areaCode, loginName and newPassword are required, and
 * if the others are left out it sends isForce true with no old password.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class ChangePasswordRequest(
    val areaCode: String,
    //用户的登录名
    val loginName: String,
    //用户的新密码
    val newPassword: String,
    //用户的旧密码
    val oldPassword: String? = null,
    //强制修改
    val isForce: Boolean = true,
    //验证码
    val verifyCode: String = ""
) : BaseWelmeRexRequest()
