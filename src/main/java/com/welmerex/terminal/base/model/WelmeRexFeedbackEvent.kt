/*
 * Bus event carrying a feedback topic's title, ID and type.
 */
package com.welmerex.terminal.base.model

import com.eltetor.app.core.util.IRxBusEvent

class WelmeRexFeedbackEvent(
    val msgTitle: String,
    val topicId: Long,
    val topicType: String,
) : IRxBusEvent
