package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * Index and send time are plain strings under the same keys as SenderMessage.
 */
data class SmsSendMessageResponse(
    @field:DbColumn("Index") val index: String? = null,
    @field:DbColumn("Sendtime") val time: String? = null,
) : QuickInstallData() {
    override fun toString(): String {
        return "SmsSendMessageResponse(index=$index, time=$time)"
    }
}
