package com.welmerex.terminal.user.model

import annotation.DbColumn

data class GreenNetworkMessageCenterModel(
    @field:DbColumn("Mac")
    var deviceMac:String = "",
    @field:DbColumn("OnoffLine")
    val online: String? = null,
    @field:DbColumn("HostName")
    val deviceName: String? = null
): BaseMessageCenterModel(){

    /**
     * 返回该设备是否在线
     */
    fun isOnline():Boolean{
        // Only the exact string "1" counts as online; null or any other value means offline.
        return online == "1"
    }

}
