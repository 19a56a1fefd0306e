/*
 * Request body asking for a user's feedback records by username.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryFeedbackRecordRequest(
    val username: String,
) : BaseWelmeRexRequest()
