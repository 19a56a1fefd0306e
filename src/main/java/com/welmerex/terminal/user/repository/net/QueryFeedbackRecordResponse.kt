package com.welmerex.terminal.user.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * Unlike the detail response, records is a var and can be reassigned after construction.
 */
data class QueryFeedbackRecordResponse(
    @field:DbColumn("list") var records: List<FeedbackRecord>? = arrayListOf(),
) : BaseWelmeRexResponse()
