/*
 * Gson model of backup Wi-Fi settings: an enable flag plus paired 2 and 5 radio-enable and
 * SSID-name strings, all nullable with null defaults.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class BackupWifiInfo(
    @SerializedName("Enable")  var backupEnable: String? = null,
    @SerializedName("radio_enable_2")  var radioEnable2: String? = null,
    @SerializedName("radio_enable_5")  var radioEnable5: String? = null,
    @SerializedName("ssid_name_2")  var ssidName2: String? = null,
    @SerializedName("ssid_name_5")  var ssidName5: String? = null
) : QuickInstallData()
