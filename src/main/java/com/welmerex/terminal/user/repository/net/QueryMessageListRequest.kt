/*
 * Request body for fetching one page of a user's messages, optionally filtered by read state.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * Gson by default leaves a null isRead out of the JSON.
 */
data class QueryMessageListRequest(
    val isRead:Boolean? = null,
    @SerializedName("userName")
    val username: String,
    @SerializedName("pageNum")
    val pageIndex: Int, // -- 页码数
    val pageSize: Int // --每页的数量
) : BaseWelmeRexRequest()
