/*
 * Pairs a feedback record with a reply flag that defaults to false.
 */
package com.welmerex.terminal.user.model

import com.welmerex.terminal.user.repository.net.FeedbackRecord

data class FeedbackDetailBean(var record: FeedbackRecord, var hasReply:Boolean = false)
