/*
 * Carries the receiver, text and encoding of an outgoing SMS under "Receiver", "Msg" and "Encode".
 * Every field is nullable and null by default.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class SmsSendMessageRequest(
    @field:SerializedName("Receiver") val receiver: String? = null,
    @field:SerializedName("Msg") val msg: String? = null,
    @field:SerializedName("Encode") val encode: String? = null,
) : IKeepEntity {
    override fun toString(): String {
        return "SmsSendMessageRequest(receiver=$receiver, msg=$msg, encode=$encode)"
    }
}
