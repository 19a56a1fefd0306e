/*
 * Response carrying one page of a user's messages plus the total count, deserialized by Gson using
 * the serialized names wherever they differ from the Kotlin property names.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * messages is nullable, so readers must still handle null despite the empty-list default.
 */
data class QueryMessageListResponse(
    @SerializedName("totalNum")
    val totalSize:Long,
    val messages: MutableList<Message>? = arrayListOf()
) : BaseWelmeRexResponse() {
    /**
     * One message entry; msgRead comes from JSON isRead, msgContent from message.
     */
    data class Message(
        val msgId: Long,
        @SerializedName("isRead")
        val msgRead: Boolean,
        val msgType:String?,
        val msgTime: String?,
        val msgTitle: String?,
        @SerializedName("message")
        val msgContent: String?,
        val createDate:Long?,
        val userId:Long?,
        @SerializedName("userName")
        val username: String?,
        @SerializedName("mac")
        val productMac:String?,
        val traceId:String?,
        val updateDate:Long?,

    ) : IKeepEntity
}
