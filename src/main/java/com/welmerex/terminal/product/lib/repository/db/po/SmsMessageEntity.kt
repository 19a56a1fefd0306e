/*
 * Maps one row of the SmsMessage table, where every field is a plain column with a default and
 * toString prints each field.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A row is unique per Username, RouterMainMac and ElementIndex together, so the same index under
 * another user or router is a separate row.
 */
@Entity(tableName = "SmsMessage",
    primaryKeys = ["Username", "RouterMainMac", "ElementIndex"])
class SmsMessageEntity {

    @ColumnInfo(name = "Username")
    var username: String = ""

    @ColumnInfo(name = "RouterMainMac")
    var mainRouterMac: String = ""

    @ColumnInfo(name = "ElementIndex")
    var elementIndex: String = ""

    /**
     * Fields without ColumnInfo take their property names as column names, so renaming such a
     * field renames its column.
     */
    var msgSenderOwn: Boolean = true

    var msgRead: Boolean = false

    var msgPostState:Boolean = true

    @ColumnInfo(name = "account")
    var account: String = ""

    var time: String = ""

    var content: String = ""

    var encode: String = ""

    override fun toString(): String {
        return "Lg6121fSmsMessage(" +
                "username='$username', " +
                "mainRouterMac='$mainRouterMac', " +
                "elementIndex='$elementIndex', " +
                "msgSenderOwn=$msgSenderOwn, " +
                "msgRead=$msgRead, " +
                "msgPostState=$msgPostState, " +
                "account='$account', " +
                "time='$time', " +
                "content='$content', " +
                "encode='$encode')"
    }
}
