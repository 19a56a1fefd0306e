/*
 * Holds a message index and its read flag, kept as the raw string from "Isopened".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class SmsMessageIndex(
    @field:SerializedName("Index") val index: String? = null,
    @field:SerializedName("Isopened") val msgRead: String? = null,
) : IKeepEntity {

    fun isMsgRead() = "1" == msgRead

    /**
     * Only "0" or "1" count as supported; null or other text yields false.
     */
    fun isSupportMsgRead() = msgRead == "0" || msgRead == "1"

    override fun toString(): String =
        "SmsMessageIndex(index=$index, msgRead=$msgRead)"
}
