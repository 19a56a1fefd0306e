package com.welmerex.terminal.user.repository.net

import O0.b_2
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * topicIds is nullable but defaults to an empty list, so null and empty are both possible values.
 */
data class DeleteFeedbackTopicRequest(
    @b_2("ids")
    val topicIds: List<Long>? = arrayListOf()
) : BaseWelmeRexRequest()
