/*
 * Carries the uplink mode as a raw string under the JSON key "LinkMode".
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class UpLinkNetworkMode(
    @SerializedName("LinkMode")
    var mode: String?
) : QuickInstallData()
