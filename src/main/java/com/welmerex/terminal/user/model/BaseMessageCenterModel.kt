/*
 * Gson base for message-center payloads, mapping JSON key CmdType to cmdType.
 */
package com.welmerex.terminal.user.model

import com.google.gson.annotations.SerializedName

open class BaseMessageCenterModel {
    @SerializedName("CmdType")
    var cmdType:String = ""
}
