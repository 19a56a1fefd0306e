/*
 * Holds a parsed Enable flag, where only the string "1" reads as enabled.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WpsState(
    @SerializedName("Enable")
    var enable: String? = ""
) : QuickInstallData() {

    fun isEnable(): Boolean {
        return "1" == enable
    }


}
