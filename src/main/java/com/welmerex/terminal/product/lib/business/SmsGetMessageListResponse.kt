/*
 * Models a parsed SMS listing that holds received and sent messages in separate nested types.
 * Gson's SerializedName binds each field to a JSON key. Every field is nullable, so callers must
 * handle missing lists and values.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class SmsGetMessageListResponse(

    @field:SerializedName("recv_msg_list")
    val inboxMsgList: List<ReceiverMessage>? = ArrayList(),

    @field:SerializedName("send_msg_list")
    val sentBoxMsgList: List<SenderMessage>? = ArrayList(),

    ) : QuickInstallData() {
    /**
     * Each list prints through its elements' own toString overrides, so full message text appears
     * in the output.
     */
    override fun toString(): String {
        return "SmsGetMessageListResponse(inboxMsgList=$inboxMsgList, sentBoxMsgList=$sentBoxMsgList)"
    }

    data class ReceiverMessage(
        @field:SerializedName("Index") val index: String? = null,
        @field:SerializedName("Recvtime") val time: String? = null,
        @field:SerializedName("Sender") val sender: String? = null,
        @field:SerializedName("Msg") val msg: String? = null,
        @field:SerializedName("Encode") val encode: String? = null,
        @field:SerializedName("Isopened") val msgRead: String? = null,

        ) : IKeepEntity {

        /**
         * Only the exact string "1" counts as read; "0", null or any other value gives false.
         */
        fun isMsgRead() = "1" == msgRead

        override fun toString(): String {
            return "ReceiverMessage(index=$index, time=$time, sender=$sender, msg=$msg, encode=$encode, msgRead=$msgRead)"
        }
    }

    /**
     * A sent message carries a receiver and a send time in place of a sender and a receive time,
     * and it has no read flag.
     */
    data class SenderMessage(
        @field:SerializedName("Index") val index: String? = null,
        @field:SerializedName("Sendtime") val time: String? = null,
        @field:SerializedName("Receiver") val receiver: String? = null,
        @field:SerializedName("Msg") val msg: String? = null,
        @field:SerializedName("Encode") val encode: String? = null,
    ) : IKeepEntity {
        override fun toString(): String {
            return "SenderMessage(index=$index, time=$time, receiver=$receiver, msg=$msg, encode=$encode)"
        }
    }
}
