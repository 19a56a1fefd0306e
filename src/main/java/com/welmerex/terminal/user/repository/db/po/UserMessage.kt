/*
 * Room entity for messages with a composite key of username and message id, so the same message id
 * can be stored once for each user. Fields without @ColumnInfo use their property names as column
 * names.
 */
package com.welmerex.terminal.user.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "UserMessage" , primaryKeys = ["Username","MessageId"])
class UserMessage {

    @ColumnInfo(name = "Username")
    var username: String = ""

    @ColumnInfo(name = "MessageId")
    var msgId: Long = Long.MIN_VALUE

    var msgRead: Boolean = false

    var msgType: String = ""

    var msgTime: String = ""

    var msgTitle: String? = null

    var msgContent: String = ""

    var createDate: Long = Long.MAX_VALUE

    var userId: Long = Long.MAX_VALUE

    var productMac: String = ""

    var traceId: String? = null

    var updateDate: Long = Long.MAX_VALUE

    override fun toString(): String {
        return "UserMessage(username='$username', msgId=$msgId, msgRead=$msgRead, msgType='$msgType'," +
                "msgTime='$msgTime', msgTitle=$msgTitle, msgContent='$msgContent', createDate=$createDate, userId=$userId, productMac='$productMac', traceId=$traceId, updateDate=$updateDate)"
    }
}
