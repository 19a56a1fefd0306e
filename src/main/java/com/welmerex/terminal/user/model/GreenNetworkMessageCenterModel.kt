/*
 * Gson-mapped device entry extending the CmdType base; Mac, OnoffLine and HostName JSON keys fill
 * its properties.
 */
package com.welmerex.terminal.user.model

import com.google.gson.annotations.SerializedName

data class GreenNetworkMessageCenterModel(
    @field:SerializedName("Mac")
    var deviceMac:String = "",
    @field:SerializedName("OnoffLine")
    val online: String? = null,
    @field:SerializedName("HostName")
    val deviceName: String? = null
): BaseMessageCenterModel(){

    /**
     * 返回该设备是否在线
     */
    fun isOnline():Boolean{
        // Null or any string other than "1" counts as offline.
        return online == "1"
    }

}
