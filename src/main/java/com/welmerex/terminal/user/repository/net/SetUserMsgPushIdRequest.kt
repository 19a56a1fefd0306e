/*
 * Request body binding an optional push id to an account; Gson writes accountName under the JSON
 * key loginName.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class SetUserMsgPushIdRequest(
    @SerializedName("loginName") val accountName: String,
    val msgPushId: String? = null,
    val appName: String = "terminal",
    val appOSType: String = "1"
) :
    BaseWelmeRexRequest()
