/*
 * Reply body carrying a notice's title and its content text.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class NoticeResponse(
    val title: String,
    val content: String,
) : BaseWelmeRexResponse()
