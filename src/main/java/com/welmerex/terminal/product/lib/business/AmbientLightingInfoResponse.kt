package com.welmerex.terminal.product.lib.business

import O0.b_2

data class AmbientLightingInfoResponse(
    @b_2("LedColor") var color: String = "1",
    @b_2("LedSwitch") var ledSwitch: String = "1",
    @b_2("LedLight") var lightLevel: String = "0"
) : QuickInstallData() {
    /**
     * Only "1" is enabled, and the default "1" makes new instances enabled.
     */
    fun isLedSwitchEnabled() = ledSwitch == "1"
}
