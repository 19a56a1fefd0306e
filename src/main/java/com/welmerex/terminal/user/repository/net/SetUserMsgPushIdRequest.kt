package com.welmerex.terminal.user.repository.net

import annotations.DbColumn

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * accountName is bound to the column name "loginName". msgPushId may be left null.
 */
data class SetUserMsgPushIdRequest(
    @DbColumn("loginName") val accountName: String,
    val msgPushId: String? = null,
    val appName: String = "terminal",
    val appOSType: String = "1"
) :
    BaseWelmeRexRequest()
