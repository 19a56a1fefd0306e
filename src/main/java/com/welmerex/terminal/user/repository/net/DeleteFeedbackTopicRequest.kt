/*
 * Request to delete feedback topics; topicIds goes out under the JSON key ids and defaults to an
 * empty list.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class DeleteFeedbackTopicRequest(
    @SerializedName("ids")
    val topicIds: List<Long>? = arrayListOf()
) : BaseWelmeRexRequest()
