/*
 * Holds the mode string mapped from the JSON key Mode.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class DataModeInfo(
    @SerializedName("Mode")
    var mode: String? = null,
): QuickInstallData()
