/*
 * Request body opening a new feedback topic for a user; only urlList has a default, an empty list.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class AddFeedbackTopicRequest(
    val username : String,
    val content : String,
    val urlList : MutableList<String>? = mutableListOf(),
    val topicType : String,
    val frequency : String,
    val contact : String,
    val problemDevice : String
) : BaseWelmeRexRequest(){
}
