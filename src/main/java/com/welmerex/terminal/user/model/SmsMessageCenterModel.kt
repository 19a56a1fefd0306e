package com.welmerex.terminal.user.model

import com.google.gson.annotations.SerializedName

/**
 * 文字消息模型类
 *
 * @property sender 发件人号码
 * @property time 接收时间
 * @property msg 报文内容
 */
data class SmsMessageCenterModel(
    @SerializedName("Index") var index: String = "",
    @SerializedName("Sender") val sender: String? = null,
    @SerializedName("Recvtime") val time: String? = null,
    @SerializedName("Msg") val msg: String? = null,
    @SerializedName("Encode") val encode: String? = null
) : BaseMessageCenterModel()
