/*
 * Request body adding a follow-up entry to feedback topic topicId, with optional attachment URLs.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class AddFeedbackDetailRequest(
    val topicId : Long,
    val content : String,
    var urlList : MutableList<String>? = mutableListOf()
) : BaseWelmeRexRequest()
