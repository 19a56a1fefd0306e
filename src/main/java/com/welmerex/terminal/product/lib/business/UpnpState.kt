/*
 * Carries the UPnP setting as a raw string under the JSON key "Enable".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class UpnpState(
    @SerializedName("Enable")
    var enable: String? = null
) : QuickInstallData()
