/*
 * Wraps the raw "Enable" string, empty by default; isEnable is true only for exactly "1".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class IotAssistantState (
    @field : SerializedName("Enable")
    var enable : String? = ""
) : QuickInstallData(){
    fun isEnable()  : Boolean{
        return "1" == enable
    }
}
