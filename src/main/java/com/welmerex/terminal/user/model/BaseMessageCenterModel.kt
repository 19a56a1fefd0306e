package com.welmerex.terminal.user.model

import annotation.DbColumn

/**
 * Open so message-center models inherit the CmdType column; cmdType stays empty until set.
 */
open class BaseMessageCenterModel {
    @DbColumn("CmdType")
    var cmdType:String = ""
}
