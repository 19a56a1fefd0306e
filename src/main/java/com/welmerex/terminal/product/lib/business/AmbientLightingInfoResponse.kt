/*
 * Gson model of LED colour, switch and level codes, whose defaults report the switch as on.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class AmbientLightingInfoResponse(
    @SerializedName("LedColor") var color: String = "1",
    @SerializedName("LedSwitch") var ledSwitch: String = "1",
    @SerializedName("LedLight") var lightLevel: String = "0"
) : QuickInstallData() {
    /**
     * True only for the exact string "1".
     */
    fun isLedSwitchEnabled() = ledSwitch == "1"
}
