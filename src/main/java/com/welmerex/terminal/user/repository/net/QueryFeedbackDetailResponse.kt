package com.welmerex.terminal.user.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * records defaults to an empty list but can still be null; its annotation gives it the key list.
 */
data class QueryFeedbackDetailResponse(
    @field:DbColumn("list")
    val records: List<FeedbackRecord>? = arrayListOf(),
) : BaseWelmeRexResponse()
