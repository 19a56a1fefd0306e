package com.welmerex.terminal.product.lib.business

data class SecurityConfigResponse(
    @O0.b_2("FhconfStatus")
    var securityState: String?
) : QuickInstallData() {
    fun isConfigured(): Boolean {
        // Only the exact string "1" counts as configured; null means false.
        return securityState == "1"
    }
}
