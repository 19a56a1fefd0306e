package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

data class HgUplinkResponse(
    @field:DbColumn("UpLinkStatus")
    var uplinkState: String

) : QuickInstallData(){
    /**
     * Only the exact string "1" counts as linked; any other value returns false.
     */
    fun isUplink() : Boolean {
        return uplinkState == "1"
    }
}
