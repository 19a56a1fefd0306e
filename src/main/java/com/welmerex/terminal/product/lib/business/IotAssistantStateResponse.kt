package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * All fields start empty, so both checks return false until "1" arrives. remainingTime stays an
 * unparsed string.
 */
data class IotAssistantStateResponse(
    @field : DbColumn("Enable")
    var enable : String? = "",
    @field : DbColumn("StaCtrl")
    var staCtrl : String? = "",
    @field : DbColumn("RemainTime")
    var remainingTime : String? = "",

) : QuickInstallData(){
    fun isEnable()  : Boolean{
        return "1" == enable
    }

    fun isStaCtrlEnable()  : Boolean{
        return "1" == staCtrl
    }
}
