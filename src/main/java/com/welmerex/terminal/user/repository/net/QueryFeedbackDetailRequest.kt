/*
 * Request body asking for the detail of one feedback topic by numeric id.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryFeedbackDetailRequest(
    val topicId: Long,
) : BaseWelmeRexRequest()
