package com.welmerex.terminal.user.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * userName may be null, and its annotation gives it the key username.
 */
data class NoticeRequest(
    @field:DbColumn("username")
    val userName: String?
) :
    BaseWelmeRexRequest()
