/*
 * Request body whose nullable userName property is written under the JSON key username.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class NoticeRequest(
    @field:SerializedName("username")
    val userName: String?
) :
    BaseWelmeRexRequest()
