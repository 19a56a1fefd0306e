/*
 * Carries three raw strings from the "Enable", "StaCtrl" and "RemainTime" keys, each empty by
 * default. Both checks treat only an exact "1" as on, so empty or null reads as off; remainingTime
 * is kept as unparsed text.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class IotAssistantStateResponse(
    @field : SerializedName("Enable")
    var enable : String? = "",
    @field : SerializedName("StaCtrl")
    var staCtrl : String? = "",
    @field : SerializedName("RemainTime")
    var remainingTime : String? = "",

) : QuickInstallData(){
    fun isEnable()  : Boolean{
        return "1" == enable
    }

    fun isStaCtrlEnable()  : Boolean{
        return "1" == staCtrl
    }
}
