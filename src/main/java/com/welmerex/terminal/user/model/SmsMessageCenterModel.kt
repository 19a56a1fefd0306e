package com.welmerex.terminal.user.model

import mapping.DbColumn

/**
 * 文字消息模型类
 *
 * @property sender 发件人号码
 * @property time 接收时间
 * @property msg 报文内容
 */
data class SmsMessageCenterModel(
    @DbColumn("Index") var index: String = "",
    @DbColumn("Sender") val sender: String? = null,
    @DbColumn("Recvtime") val time: String? = null,
    @DbColumn("Msg") val msg: String? = null,
    @DbColumn("Encode") val encode: String? = null
) : BaseMessageCenterModel()
