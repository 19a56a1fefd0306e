/*
 * Describes one binding entry whose fields Gson reads from snake_case keys; every value, even the
 * on/off flag, is kept as a nullable string.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WifiMloBindItem(
    var index: String? = null,
    var enable: String? = null,
    @SerializedName(value = "ssid_2g_index") var ssid2gIndex: String? = null,
    @SerializedName(value = "ssid_5g_index") var ssid5gIndex: String? = null,
    @SerializedName(value = "mlo_name") var mloName: String? = null,
    @SerializedName(value = "pass_wd") var mloPassword: String? = null,
    @SerializedName(value = "mode_enable") var encryptMode: String? = null,
    @SerializedName(value = "encryption_mode") var encryptAlgorithm: String? = null,
) : QuickInstallData() {
    /**
     * True only for exactly "1", so null or any other value reads as off.
     */
    fun isEnable() = enable == "1"
    fun setEnable(on:Boolean){ enable = if (on) "1" else "0" }
}
