/*
 * Holds the index and send time returned for a sent SMS, both as nullable strings.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class SmsSendMessageResponse(
    @field:SerializedName("Index") val index: String? = null,
    @field:SerializedName("Sendtime") val time: String? = null,
) : QuickInstallData() {
    override fun toString(): String {
        return "SmsSendMessageResponse(index=$index, time=$time)"
    }
}
