/*
 * Reply with a user's feedback records from the JSON key list; records is a var, so it can be
 * replaced after parsing.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class QueryFeedbackRecordResponse(
    @field:SerializedName("list") var records: List<FeedbackRecord>? = arrayListOf(),
) : BaseWelmeRexResponse()
