/*
 * Gson-mapped security status with a configured check.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class SecurityConfigResponse(
    @SerializedName("FhconfStatus")
    var securityState: String?
) : QuickInstallData() {
    fun isConfigured(): Boolean {
        // Null or any value other than "1" gives false.
        return securityState == "1"
    }
}
