/*
 * Gson-mapped reply with enable, account and password strings, plus helpers converting enable
 * between "1"/"0" and a Boolean.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class PppoeResponse(
    @field:SerializedName("Enable")
    var enable: String? = null,
    @field:SerializedName("Account")
    var account: String? = null,
    @field:SerializedName("Password")
    var password: String? = null
) : QuickInstallData() {
    /**
     * Only exact "1" is true; null or other text is false.
     */
    fun isEnable() : Boolean {
        return "1" == enable
    }

    /**
     * Writing "1" or "0" lets isEnable return the same Boolean.
     */
    fun setEnable(enable: Boolean) {
        this.enable = if (enable) "1" else "0"
    }
}
