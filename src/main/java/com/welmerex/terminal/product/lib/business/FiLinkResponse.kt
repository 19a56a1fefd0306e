/*
 * Wraps the ConfiguerStatus string; isConfigured is true only when it equals "1".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class FiLinkResponse(
    @SerializedName("ConfiguerStatus") var fiLinkState: String?,
) : QuickInstallData() {

    val isConfigured: Boolean
        get() = (fiLinkState == "1")
}
