/*
 * Reply listing the records of one feedback topic, read from the JSON key list into records, which
 * may be null.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class QueryFeedbackDetailResponse(
    @field:SerializedName("list")
    val records: List<FeedbackRecord>? = arrayListOf(),
) : BaseWelmeRexResponse()
