package com.welmerex.terminal.user.repository.net

import O0.b_2
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * messages is nullable despite its empty-list default, so readers must handle null as well as
 * empty.
 */
data class QueryMessageListResponse(
    @b_2("totalNum")
    val totalSize:Long,
    val messages: MutableList<Message>? = arrayListOf()
) : BaseWelmeRexResponse() {
    /**
     * Only msgId and msgRead are non-null; every other field may be null.
     */
    data class Message(
        val msgId: Long,
        @b_2("isRead")
        val msgRead: Boolean,
        val msgType:String?,
        val msgTime: String?,
        val msgTitle: String?,
        @b_2("message")
        val msgContent: String?,
        val createDate:Long?,
        val userId:Long?,
        @b_2("userName")
        val username: String?,
        @b_2("mac")
        val productMac:String?,
        val traceId:String?,
        val updateDate:Long?,

    ) : IKeepEntity
}
