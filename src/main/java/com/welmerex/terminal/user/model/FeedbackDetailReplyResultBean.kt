/*
 * Serializable topic id plus content text and URL list, both defaulting empty.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class FeedbackDetailReplyResultBean(
    val topicId: Long,
    val content: String = "",
    val urlList: MutableList<String> = mutableListOf()
): Serializable
