package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

data class WifiMloBindItem(
    var index: String? = null,
    var enable: String? = null,
    @DbColumn(value = "ssid_2g_index") var ssid2gIndex: String? = null,
    @DbColumn(value = "ssid_5g_index") var ssid5gIndex: String? = null,
    @DbColumn(value = "mlo_name") var mloName: String? = null,
    @DbColumn(value = "pass_wd") var mloPassword: String? = null,
    @DbColumn(value = "mode_enable") var encryptMode: String? = null,
    @DbColumn(value = "encryption_mode") var encryptAlgorithm: String? = null,
) : QuickInstallData() {
    /**
     * Only the exact string "1" counts as enabled; null, "0" or any other value reads as false.
     */
    fun isEnable() = enable == "1"
    /**
     * Writes "1" or "0", so isEnable reads back the same flag.
     */
    fun setEnable(on:Boolean){ enable = if (on) "1" else "0" }
}
