/*
 * Serializable data class wrapping a single Long topic id, nothing else.
 */
package com.welmerex.terminal.user.model

import java.io.Serializable

data class FeedbackDetailRequestBean(
    val topicId: Long
): Serializable
