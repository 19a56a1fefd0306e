package com.welmerex.terminal.product.lib.business

/**
 * Mode is kept as a raw nullable string, and no set of allowed values is enforced.
 */
data class DataModeInfo(
    @O0.b_2("Mode")
    var mode: String? = null,
): QuickInstallData()
