package com.welmerex.terminal.user.repository.net

import O0.b_2
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * isRead defaults to null, while username, pageIndex and pageSize must always be supplied.
 */
data class QueryMessageListRequest(
    val isRead:Boolean? = null,
    @b_2("userName")
    val username: String,
    @b_2("pageNum")
    val pageIndex: Int, // -- 页码数
    val pageSize: Int // --每页的数量
) : BaseWelmeRexRequest()
