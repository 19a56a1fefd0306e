/*
 * Groups message indexes into received and sent lists, read from "recv_index_list" and
 * "send_index_list". Both lists are mutable, and either may be null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class SmsMessageIndexList(

    @field:SerializedName("recv_index_list")
    val inboxIndexList: MutableList<SmsMessageIndex>? = ArrayList(),

    @field:SerializedName("send_index_list")
    val sentBoxIndexList: MutableList<SmsMessageIndex>? = ArrayList(),

    ) : QuickInstallData() {

    override fun toString(): String {
        return "SmsMessageIndexList(inboxIndexList=$inboxIndexList, sentBoxIndexList=$sentBoxIndexList)"
    }
}
