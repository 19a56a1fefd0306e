package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * Keys match those of SenderMessage, apart from the index and send time.
 */
data class SmsSendMessageRequest(
    @field:DbColumn("Receiver") val receiver: String? = null,
    @field:DbColumn("Msg") val msg: String? = null,
    @field:DbColumn("Encode") val encode: String? = null,
) : IKeepEntity {
    override fun toString(): String {
        return "SmsSendMessageRequest(receiver=$receiver, msg=$msg, encode=$encode)"
    }
}
