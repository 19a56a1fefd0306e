/*
 * Gson-mapped uplink status; isUplink is true only when the raw "UpLinkStatus" string equals
 * exactly "1".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class HgUplinkResponse(
    @field:SerializedName("UpLinkStatus")
    var uplinkState: String

) : QuickInstallData(){
    fun isUplink() : Boolean {
        return uplinkState == "1"
    }
}
